// Stand-in for the host's potion contents component: which potion a bottle holds
package net.minecraft;

import java.util.Optional;

public final class class_1844 {
    private final Optional<class_6880<class_1842>> potion;

    public class_1844(class_6880<class_1842> potion) {
        this.potion = Optional.of(potion);
    }

    @Override
    public String toString() {
        return "class_1844[potion=" + potion + "]";
    }
}
