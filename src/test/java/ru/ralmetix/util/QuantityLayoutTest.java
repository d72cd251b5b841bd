/*
 * Pins the geometry of a quantity slider laid out at (100, 200). countAt maps a pointer x on the
 * track to a count, thumbX maps a count back to an x, and onTrack and onControls hit-test the
 * pointer.
 */
package ru.ralmetix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class QuantityLayoutTest {
    private static final QuantityLayout LAYOUT = new QuantityLayout(100, 200);
    private static final int START = LAYOUT.trackX();
    private static final int END = LAYOUT.trackX() + LAYOUT.trackWidth() - 1;

    @Test
    void countAtRunsFromOneToTheMaximumAlongTheTrack() {
        assertEquals(1, LAYOUT.countAt(START, 64));
        // Positions left of the track clamp to its start, and positions right of it clamp to its
        // end.
        assertEquals(1, LAYOUT.countAt(START - 40, 64));
        assertEquals(33, LAYOUT.countAt(START + 38.5, 64));
        assertEquals(64, LAYOUT.countAt(END, 64));
        assertEquals(64, LAYOUT.countAt(END + 40, 64));
        // The count never exceeds 64, even when a larger maximum is passed, and never drops below
        // 1 for maxima of 1 or 0.
        assertEquals(64, LAYOUT.countAt(END, 500));
        assertEquals(1, LAYOUT.countAt(END, 1));
        assertEquals(1, LAYOUT.countAt(END, 0));
    }

    @Test
    void thumbXSitsAtTheTrackEnds() {
        assertEquals(START, LAYOUT.thumbX(1, 20));
        assertEquals(END, LAYOUT.thumbX(20, 20));
        // With a maximum of 1, the thumb stays at the start even for a count of 5.
        assertEquals(START, LAYOUT.thumbX(5, 1));
    }

    @Test
    void onTrackAndOnControlsStopAtTheirEdges() {
        // Edges include the left and top and exclude the right and bottom: the track takes x from
        // 108 up to 192 and y from 299 up to 309.
        assertTrue(LAYOUT.onTrack(108, 299));
        assertTrue(LAYOUT.onTrack(191.9, 308.9));
        assertFalse(LAYOUT.onTrack(107.9, 300));
        assertFalse(LAYOUT.onTrack(192, 300));
        assertFalse(LAYOUT.onTrack(150, 298.9));
        assertFalse(LAYOUT.onTrack(150, 309));
        // The controls share the track's x span but start higher, at y 286, and likewise stop
        // before 309.
        assertTrue(LAYOUT.onControls(108, 286));
        assertFalse(LAYOUT.onControls(150, 285.9));
        assertFalse(LAYOUT.onControls(107.9, 290));
        assertFalse(LAYOUT.onControls(192, 290));
        assertFalse(LAYOUT.onControls(150, 309));
    }
}
