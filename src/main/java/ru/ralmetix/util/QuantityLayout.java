/*
 * Fixed offsets from the panel origin place the stake-size slider's buttons and track. Hit tests
 * use the same offsets. countAt and thumbX convert between a mouse x and a count from 1 to a
 * maximum capped at 64, both spread over the same 78-pixel track.
 */
package ru.ralmetix.util;

/** Shared geometry for the stake-size slider. */
public record QuantityLayout(int panelX, int panelY) {
    public int left() {
        return panelX + 8;
    }

    public int rightButton() {
        return panelX + 78;
    }

    public int center() {
        return panelX + 50;
    }

    public int buttonY() {
        return panelY + 86;
    }

    public int trackX() {
        return panelX + 11;
    }

    public int trackY() {
        return panelY + 103;
    }

    public int trackWidth() {
        return 78;
    }

    public boolean onTrack(double x, double y) {
        return x >= left() && x < panelX + 92 && y >= panelY + 99 && y < panelY + 109;
    }

    public boolean onControls(double x, double y) {
        // Covers the button row through the bottom of the track, so it also contains the onTrack
        // area.
        return x >= left() && x < panelX + 92 && y >= buttonY() && y < panelY + 109;
    }

    public int countAt(double mouseX, int maximum) {
        // Caps the maximum at 64 and raises it to at least 1, so the result is always between 1
        // and that cap.
        int max = Math.max(1, Math.min(64, maximum));
        // With panelX 0, trackX is 11; a mouseX of 49.5 gives a fraction of 38.5 / 77 = 0.5, and
        // with a maximum of 64 the count is 1 + round(31.5) = 33.
        double fraction = Math.max(0, Math.min(1, (mouseX - trackX()) / (trackWidth() - 1)));
        return 1 + (int) Math.round(fraction * (max - 1));
    }

    public int thumbX(int count, int maximum) {
        int max = Math.max(1, Math.min(64, maximum));
        // A maximum of 1 pins the thumb to the track start instead of dividing by zero.
        double fraction = max == 1 ? 0 : (Math.max(1, Math.min(max, count)) - 1d) / (max - 1d);
        return trackX() + (int) Math.round(fraction * (trackWidth() - 1));
    }
}
