/*
 * Checks how PresetTargets.choose picks a reward item for a stake stack and a desired value, and
 * what isReward accepts.
 */
package ru.ralmetix.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class PresetTargetsTest {

    /**
     * Wraps the stake in a one-item stack and returns only the chosen item, so results compare by
     * identity with assertSame.
     */
    private static class_1792 choose(class_1792 stake, double desired) {
        return PresetTargets.choose(new class_1799(stake), desired).method_7909();
    }

    @Test
    void chooseGivesNothingWithoutAStakeOrAUsableDesiredValue() {
        class_1799 stake = new class_1799(class_1802.field_8170);
        // Every refusal comes back as an empty stack, never null: no stake, a NaN or infinite
        // desired value, or one of zero or below.
        assertTrue(PresetTargets.choose(null, 50).method_7960());
        assertTrue(PresetTargets.choose(class_1799.field_8037, 50).method_7960());
        assertTrue(PresetTargets.choose(stake, Double.NaN).method_7960());
        assertTrue(PresetTargets.choose(stake, Double.POSITIVE_INFINITY).method_7960());
        assertTrue(PresetTargets.choose(stake, 0).method_7960());
        assertTrue(PresetTargets.choose(stake, -5).method_7960());
    }

    @Test
    void choosePrefersTheClosestRicherRewardAndNeverTheStake() {
        // 50.0 against a stake of 10.47.
        assertSame(class_1802.field_8894, choose(class_1802.field_8170, 50.0));
        // The stake itself is worth 50.0; 50.01 is the closest other reward.
        assertSame(class_1802.field_8634, choose(class_1802.field_8894, 50.0));
        // Nothing is richer than the 45000.0 stake, so the closest reward at any value: 700.0.
        assertSame(class_1802.field_8140, choose(class_1802.field_22018, 700.0));
    }

    @Test
    void isRewardFromTwentyFiveUp() {
        assertTrue(PresetTargets.isReward(class_1802.field_38419));
        assertFalse(PresetTargets.isReward(class_1802.field_8102));
        // Null gives false rather than an exception.
        assertFalse(PresetTargets.isReward(null));
    }
}
