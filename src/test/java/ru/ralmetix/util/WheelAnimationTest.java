/*
 * Checks that WheelAnimation spins forward a fixed number of full turns to land on a given angle,
 * and that it eases the rotation out over DURATION_TICKS.
 */
package ru.ralmetix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WheelAnimationTest {

    @Test
    void targetTurnsForwardFullTurnsAndLandsOnTheLandingAngle() {
        // Pairs of start and landing angles, including wrap-arounds and angles outside 0..360. For
        // example, 350 to 10 travels 20 degrees past TURNS full turns.
        float[][] cases = {{0, 90}, {350, 10}, {10, 350}, {-30, 200}, {100, -45}, {720, 0}};
        for (float[] pair : cases) {
            float target = WheelAnimation.target(pair[0], pair[1]);
            float travel = target - pair[0];
            assertTrue(travel >= 360f * WheelAnimation.TURNS && travel < 360f * (WheelAnimation.TURNS + 1), pair[0] + " " + pair[1]);
            assertEquals(WheelAnimation.normalize(pair[1]), WheelAnimation.normalize(target), 1e-3f);
        }
    }

    @Test
    void rotationEasesOutAndHoldsAtTheTarget() {
        assertEquals(10f, WheelAnimation.rotation(10f, 110f, 0f));
        // At half the duration the wheel has covered 87.5 of the 100 degrees, so most of the
        // motion comes early.
        assertEquals(97.5f, WheelAnimation.rotation(10f, 110f, WheelAnimation.DURATION_TICKS / 2f), 1e-4f);
        assertEquals(110f, WheelAnimation.rotation(10f, 110f, WheelAnimation.DURATION_TICKS));
        assertEquals(110f, WheelAnimation.rotation(10f, 110f, WheelAnimation.DURATION_TICKS * 3));
    }
}
