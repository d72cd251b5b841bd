// Stand-in for Minecraft 1.21.1 (not the game): Random, here over java.util.Random.
package net.minecraft;

/**
 * Wraps java.util.Random, so a given seed always yields the same sequence of doubles, and
 * reseeding restarts it.
 */
public interface class_5819 {
    double method_43058();

    void method_43052(long seed);

    static class_5819 method_43049(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            @Override
            public double method_43058() {
                return random.nextDouble();
            }

            @Override
            public void method_43052(long newSeed) {
                random.setSeed(newSeed);
            }
        };
    }
}
