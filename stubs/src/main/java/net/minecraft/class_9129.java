// Stand-in for the host's registry-aware packet byte buffer
package net.minecraft;

public class class_9129 extends class_2540 {
    private final class_5455 registryManager;

    public class_9129(byte[] bytes, class_5455 registryManager) {
        super(bytes);
        this.registryManager = registryManager;
    }

    public class_9129(class_5455 registryManager) {
        this.registryManager = registryManager;
    }

    public class_5455 method_56349() {
        return registryManager;
    }
}
