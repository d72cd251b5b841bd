package ru.ralmetix.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import ru.ralmetix.Games;
import ru.ralmetix.config.ModConfig;
import ru.ralmetix.util.ItemValue;
import ru.ralmetix.util.PresetTargets;
import ru.ralmetix.util.QuantityLayout;
import ru.ralmetix.util.UpgradeMath;
import ru.ralmetix.util.WheelAnimation;

/** Plays the screen at the stand-in's 480x270, where its panels start at x 10 and y 10. */
class UpgraderScreenTest {
    private static final class_1792 STAKE = class_1802.field_8170;
    /** The stake panel's slider. */
    private static final QuantityLayout SLIDER = new QuantityLayout(41, 110);
    /**
     * (30 - 10) / 18 ≈ 1.1, so this hits column 1, the hotbar slot that holds the stake.
     */
    private static final int STAKE_SLOT_X = 30;
    /**
     * The hotbar row spans y 82 to 99 (top 10 + 72).
     */
    private static final int HOTBAR_Y = 84;
    /**
     * The first preset button spans x 308 to 357 and y 24 to 37.
     */
    private static final int PRESET_35_X = 320;
    private static final int PRESET_Y = 30;
    /**
     * Column 0 of the target grid spans x 308 to 325, and row 0 spans y 64 to 81.
     */
    private static final int FIRST_TARGET_X = 310;
    private static final int FIRST_TARGET_Y = 66;
    /**
     * The spin button spans x 200 to 279 and y 186 to 205.
     */
    private static final int SPIN_X = 240;
    private static final int SPIN_Y = 195;

    private Main game;

    private void perform(String line) {
        game.perform(line, Games.QUIET);
    }

    /** Opens the screen with 20 of the stake in hotbar slot 1 and picks it. */
    private void openWithStake(boolean wins) {
        game = Games.start(wins);
        Games.give(game, 1, STAKE, 20);
        perform("use");
        perform("click " + STAKE_SLOT_X + " " + HOTBAR_Y);
    }

    @Test
    void aPlayerStakesPicksAPresetSpinsAndCollectsTheWin() {
        game = Games.start(true);
        Games.give(game, 1, STAKE, 20);
        perform("select 1");
        perform("use");
        // Using the stake from slot 1 opens nothing; only slot 0 opens the screen.
        assertNull(game.client.field_1755);
        perform("select 0");
        perform("use");
        assertInstanceOf(UpgraderScreen.class, game.client.field_1755);

        perform("click " + STAKE_SLOT_X + " " + HOTBAR_Y);
        assertTrue(Games.texts(game).contains("20"));
        // 38.5 pixels into the track of a stack of 20 gives a count of 11.
        perform("click " + (SLIDER.trackX() + 38.5) + " " + (SLIDER.trackY() + 1));
        assertTrue(Games.texts(game).contains("11"));
        perform("click " + PRESET_35_X + " " + PRESET_Y);
        class_1799 staked = new class_1799(STAKE, 11);
        class_1799 target = PresetTargets.choose(staked,
            ItemValue.getValue(staked) * UpgradeMath.safeMultiplier(ModConfig.valueMultiplier) / 0.35);
        assertTrue(Games.texts(game).contains(UpgradeMath.formatChance(ItemValue.calculateChance(
            staked, target, ModConfig.valueMultiplier, ModConfig.minChance, ModConfig.maxChance))));

        perform("click " + SPIN_X + " " + SPIN_Y);
        perform("tick");
        // After one tick the server has taken 11 of 20, leaving 9.
        assertEquals(9, Games.count(game, STAKE));
        assertTrue(Games.texts(game).contains("Spinning..."));
        // After the full animation the wheel stops, shows the win and sends the claim.
        perform("tick " + WheelAnimation.DURATION_TICKS);
        assertTrue(Games.texts(game).contains("You won!"));
        // One more tick lets the server handle the claim and grant the reward.
        perform("tick");
        assertEquals(1, Games.count(game, target.method_7909()));
    }

    @Test
    void aRejectedSpinShowsWhyAndUnlocks() {
        openWithStake(false);
        perform("click " + FIRST_TARGET_X + " " + FIRST_TARGET_Y);
        // Slot 1 now holds 2, so the request for 20 no longer matches and the server reports a
        // changed item.
        Games.give(game, 1, STAKE, 2);
        perform("click " + SPIN_X + " " + SPIN_Y);
        perform("tick");
        assertTrue(Games.texts(game).contains("Your stake has changed"));
        // The count follows what is left; a second spin within 10 ticks is too fast.
        assertTrue(Games.texts(game).contains("2"));
        // The second spin comes within 10 ticks of the first, so the cooldown refuses it.
        perform("click " + SPIN_X + " " + SPIN_Y);
        perform("tick");
        assertTrue(Games.texts(game).contains("Too fast, wait a moment"));
    }

    @Test
    void aTargetPickedByHandAfterAPresetIsSentWithoutAFixedChance() {
        openWithStake(false);
        perform("click " + PRESET_35_X + " " + PRESET_Y);
        perform("click " + FIRST_TARGET_X + " " + FIRST_TARGET_Y);
        perform("click " + SPIN_X + " " + SPIN_Y);
        // One tick for the server's answer plus the whole animation, so the losing seed shows its
        // loss.
        perform("tick " + (WheelAnimation.DURATION_TICKS + 1));
        assertTrue(Games.texts(game).contains("You lost"));
    }

    @Test
    void theSliderEndsAtOneAndAtTheStackCount() {
        openWithStake(false);
        perform("click " + SLIDER.trackX() + " " + SLIDER.trackY());
        // Dragging 50 pixels left of the track bottoms out at 1.
        perform("drag " + (SLIDER.trackX() - 50) + " " + SLIDER.trackY());
        assertTrue(Games.texts(game).contains("1"));
        perform("drag " + (SLIDER.trackX() + SLIDER.trackWidth() + 50) + " " + SLIDER.trackY());
        // Dragging past the right end reaches the stack's full 20, and the release ends the drag.
        perform("release 0 0");
        assertTrue(Games.texts(game).contains("20"));
    }
}
