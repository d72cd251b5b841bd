/*
 * Picks an upgrade target for a stake by scanning ItemValue's allow-listed candidates, keeping
 * only those isReward accepts, and scoring each by its relative distance from the desired value.
 * choose tracks three running picks at once: the closest candidate worth more than the stake, the
 * closest candidate of any value, and the richest candidate. It returns the first of these that
 * was found, in that order.
 */
package ru.ralmetix.util;

/** Target selection based on the mod-item valuation. */
public final class PresetTargets {
    public static final double MAX_VALUE_ERROR = 0.05;

    /** Automatically, only this value and richer allow-listed mod items can be targets. */
    private static final double MIN_AUTOMATIC_REWARD_VALUE = 25.0;

    private PresetTargets() {}

    /** Determines whether an allow-listed item is rich enough to serve as a reward. */
    public static boolean isReward(net.minecraft.class_1792 item) {
        if (item == null) return false;
        // ItemValue works on class_1799 instances, so a single instance is built from the item
        // just to check it.
        var stack = new net.minecraft.class_1799(item);
        if (!ItemValue.isAllowed(stack)) return false;
        double value = ItemValue.getValue(stack);
        return value >= MIN_AUTOMATIC_REWARD_VALUE;
    }

    /** Selects an allowed reward, never the stake item, closest to the desired value. */
    public static net.minecraft.class_1799 choose(net.minecraft.class_1799 input, double desiredValue) {
        // Rejects unusable requests up front and returns field_8037. This also keeps desiredValue
        // positive and finite, so the division in the error formula below is always defined.
        if (input == null || input.method_7960() || !Double.isFinite(desiredValue) || desiredValue <= 0.0) {
            return net.minecraft.class_1799.field_8037;
        }
        double inputValue = ItemValue.getValue(input);

        net.minecraft.class_1799 richer = net.minecraft.class_1799.field_8037;
        net.minecraft.class_1799 anyReward = net.minecraft.class_1799.field_8037;
        net.minecraft.class_1799 richestReward = net.minecraft.class_1799.field_8037;
        double richerError = Double.POSITIVE_INFINITY;
        double anyRewardError = Double.POSITIVE_INFINITY;
        double richestRewardValue = Double.NEGATIVE_INFINITY;

        for (net.minecraft.class_1799 sourceCandidate : ItemValue.getAllAllowedItems()) {
            // Candidates of the same item as the stake are skipped, so the stake item itself can
            // never be chosen.
            if (sourceCandidate == null || sourceCandidate.method_7960() || sourceCandidate.method_7909() == input.method_7909()) continue;
            net.minecraft.class_1799 candidate = sourceCandidate.method_7972();
            candidate.method_7939(1);
            if (!isReward(candidate.method_7909())) continue;
            double value = ItemValue.getValue(candidate);
            if (!Double.isFinite(value) || value <= 0.0) continue;
            if (value > richestRewardValue) {
                richestReward = candidate.method_7972();
                richestRewardValue = value;
            }
            // Relative error, for example: with a desired value of 100, a value of 105 or 95 both
            // give 0.05, so undershooting and overshooting are scored alike.
            double error = Math.abs(value / desiredValue - 1.0);
            // The 1e-12 margin ignores rounding noise, so on a tie the candidate seen first is
            // kept.
            if (error < anyRewardError - 1e-12) {
                anyReward = candidate.method_7972();
                anyRewardError = error;
            }
            // Only candidates strictly worth more than the stake compete for the preferred richer
            // pick.
            if (value > inputValue && error < richerError - 1e-12) {
                richer = candidate.method_7972();
                richerError = error;
            }
        }
        // Falls back to the closest candidate of any value, then to the richest; if no candidate
        // survived the filters, all three are still field_8037.
        if (!richer.method_7960()) return richer;
        if (!anyReward.method_7960()) return anyReward;
        return richestReward;
    }
}
