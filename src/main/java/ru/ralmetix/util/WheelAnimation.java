package ru.ralmetix.util;

/** Spin model for the upgrade wheel. */
public final class WheelAnimation {
    public static final int DURATION_TICKS = 70;
    public static final int TURNS = 5;

    private WheelAnimation() {}

    public static float normalize(float angle) {
        float result = angle % 360f;
        // Java's % keeps the sign of the dividend, so -30 stays -30 and is shifted to 330.
        return result < 0f ? result + 360f : result;
    }

    /** Spins forward TURNS full turns plus the offset to the landing angle, never reversing direction. */
    public static float target(float current, float landingAngle) {
        // With a current angle of 350 and a landing angle of 10, the offset is 20 and the target
        // is 350 + 1800 + 20 = 2170.
        return current + 360f * TURNS
            + normalize(normalize(landingAngle) - normalize(current));
    }

    /** Cubic ease-out from current to target over DURATION_TICKS. */
    public static float rotation(float current, float target, float elapsedTicks) {
        // The clamp holds the wheel at the target after DURATION_TICKS.
        float progress = Math.max(0f, Math.min(1f, elapsedTicks / DURATION_TICKS));
        float remaining = 1f - progress;
        // At half the duration, the wheel has covered 87.5% of the distance.
        float eased = 1f - remaining * remaining * remaining;
        return current + (target - current) * eased;
    }
}
