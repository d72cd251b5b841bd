/*
 * Computes the chance of turning a stake into a target as the ratio of their values times a global
 * multiplier. The result is clamped between MIN_CHANCE and a configured maximum. safeMultiplier
 * and safeMaximum substitute 0.90 for non-finite settings. formatChance renders the result as a
 * percentage whose precision grows as it shrinks.
 */
package ru.ralmetix.util;

/** Upgrade chance formula shared by the UI. */
public final class UpgradeMath {
    private UpgradeMath() {}

    public static final double MIN_CHANCE = 0.001;

    /** Chance of turning the stake into the target, clamped between MIN_CHANCE and the maximum. */
    public static double chance(double sourceValue, double targetValue,
                                double globalMultiplier, double maximumChance) {
        if (!Double.isFinite(sourceValue) || !Double.isFinite(targetValue)
            || sourceValue <= 0.0 || targetValue <= 0.0) return 0.0;
        // For example, a source of 50, a target of 100 and a multiplier of 0.9 give 0.45, which is
        // under the 0.90 ceiling and is returned as is.
        double raw = (sourceValue / targetValue) * safeMultiplier(globalMultiplier);
        // A multiplier clamped to zero yields 0 rather than being lifted to MIN_CHANCE.
        if (raw <= 0.0) return 0.0;
        return Math.max(MIN_CHANCE,
            Math.min(safeMaximum(maximumChance), raw));
    }

    public static double safeMultiplier(double value) {
        return Double.isFinite(value) ? Math.max(0.0, Math.min(1.0, value)) : 0.90;
    }

    public static double safeMaximum(double value) {
        // However it is configured, the maximum stays between 0.001 and 0.90.
        return Double.isFinite(value) ? Math.max(MIN_CHANCE, Math.min(0.90, value)) : 0.90;
    }

    /** Adaptive precision keeps tiny odds visible. */
    public static String formatChance(double chance) {
        if (!Double.isFinite(chance) || chance <= 0.0) return "0.00%";
        double percent = chance * 100.0;
        if (percent >= 0.01) return String.format(java.util.Locale.ROOT, "%.2f%%", percent);
        if (percent >= 0.000001) {
            // For example, 0.005% gives floor(log10) = -3, so 6 decimals are used, printed as
            // 0.005000%.
            int digits = Math.max(3, 3 - (int) Math.floor(Math.log10(percent)));
            return String.format(java.util.Locale.ROOT, "%." + digits + "f%%", percent);
        }
        // Below one millionth of a percent, scientific notation is used.
        return String.format(java.util.Locale.ROOT, "%.3e%%", percent);
    }
}
