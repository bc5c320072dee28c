// Stand-in for the host's random source
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        this.random = new Random(seed);
    }

    /**
     * Seeds from the clock alone, where the host mixes in a seed uniquifier.
     */
    public static class_5819 method_43047() {
        return new class_5819(System.nanoTime());
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }

    public double method_43059() {
        return random.nextGaussian();
    }
}
