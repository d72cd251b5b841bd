/*
 * Pins UpgradeMath's chance formula, the fallbacks that keep configured multipliers and ceilings
 * usable, and the percentage text.
 */
package ru.ralmetix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UpgradeMathTest {

    @Test
    void chanceIsZeroForUnusableValuesAndClampedBetweenTheFloorAndTheCeiling() {
        // Any NaN, infinite, zero or negative value, or a zero multiplier, gives 0 rather than the
        // floor.
        assertEquals(0.0, UpgradeMath.chance(Double.NaN, 10, 0.9, 0.9));
        assertEquals(0.0, UpgradeMath.chance(10, Double.POSITIVE_INFINITY, 0.9, 0.9));
        assertEquals(0.0, UpgradeMath.chance(0, 10, 0.9, 0.9));
        assertEquals(0.0, UpgradeMath.chance(10, -1, 0.9, 0.9));
        assertEquals(0.0, UpgradeMath.chance(10, 40, 0.0, 0.9));
        // 10 / 40 × 0.9 = 0.225, which lies inside the bounds.
        assertEquals(0.225, UpgradeMath.chance(10, 40, 0.9, 0.9), 1e-12);
        // 1 / 1e6 × 0.9 falls below the floor, so MIN_CHANCE is returned.
        assertEquals(UpgradeMath.MIN_CHANCE, UpgradeMath.chance(1, 1e6, 0.9, 0.9));
        assertEquals(0.5, UpgradeMath.chance(100, 1, 0.9, 0.5));
        // Even a ceiling above 0.90 stops the chance at 0.90.
        assertEquals(0.90, UpgradeMath.chance(100, 1, 0.9, 2.0));
    }

    @Test
    void safeMultiplierAndSafeMaximumFallBackWhenNotFiniteAndClamp() {
        // Non-finite input falls back to 0.90, and finite input is clamped to 0..1.
        assertEquals(0.90, UpgradeMath.safeMultiplier(Double.NaN));
        assertEquals(0.90, UpgradeMath.safeMultiplier(Double.NEGATIVE_INFINITY));
        assertEquals(0.0, UpgradeMath.safeMultiplier(-1));
        assertEquals(1.0, UpgradeMath.safeMultiplier(2));
        // The ceiling falls back to 0.90 when it is not finite, rises to MIN_CHANCE from 0 and is
        // capped at 0.90.
        assertEquals(0.90, UpgradeMath.safeMaximum(Double.POSITIVE_INFINITY));
        assertEquals(UpgradeMath.MIN_CHANCE, UpgradeMath.safeMaximum(0));
        assertEquals(0.90, UpgradeMath.safeMaximum(2));
        assertEquals(0.5, UpgradeMath.safeMaximum(0.5));
    }

    @Test
    void formatChanceAddsDigitsAsTheOddsShrink() {
        // The fraction is shown as a percentage, with more decimals as it shrinks and scientific
        // notation at 1e-9.
        assertEquals("0.00%", UpgradeMath.formatChance(0));
        assertEquals("0.00%", UpgradeMath.formatChance(Double.NaN));
        assertEquals("22.50%", UpgradeMath.formatChance(0.225));
        assertEquals("0.005000%", UpgradeMath.formatChance(0.00005));
        assertEquals("1.000e-07%", UpgradeMath.formatChance(1e-9));
    }
}
