// Stand-in for the host's parameterless particle type, its own effect
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public final boolean alwaysShow;

    public class_2400(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    @Override
    public class_2400 method_10295() {
        return this;
    }
}
