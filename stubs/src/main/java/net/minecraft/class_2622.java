// Stand-in for the host's block entity update packet
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    public final class_2338 pos;
    public final class_2487 nbt;

    private class_2622(class_2338 pos, class_2487 nbt) {
        this.pos = pos;
        this.nbt = nbt;
    }

    public static class_2622 method_38585(class_2586 be) {
        return new class_2622(be.method_11016(), be.method_16887(be.method_10997().method_30349()));
    }
}
