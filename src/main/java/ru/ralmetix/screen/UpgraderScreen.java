/*
 * Keeps the player's picks (stake slot and count, target stack, optional preset chance) in fields,
 * updates them from mouse input, and draws them each frame. A spin sets waiting, which locks every
 * input, and sends one UpgradeRequestPayload. A rejection through acceptServerResult unlocks at
 * once with a message. An accepted answer is kept in result, which makes each tick advance the
 * wheel until WheelAnimation.DURATION_TICKS. Then finishSpin shows the outcome, claims a win by
 * its transaction id, unlocks, and clamps the stake to what the slot still holds.
 */
package ru.ralmetix.screen;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7923;

import ru.ralmetix.config.ModConfig;
import ru.ralmetix.network.UpgradeClaimPayload;
import ru.ralmetix.network.UpgradeNetwork;
import ru.ralmetix.network.UpgradeRequestPayload;
import ru.ralmetix.network.UpgradeResultPayload;
import ru.ralmetix.util.ItemValue;
import ru.ralmetix.util.PresetTargets;
import ru.ralmetix.util.QuantityLayout;
import ru.ralmetix.util.UpgradeMath;
import ru.ralmetix.util.WheelAnimation;

/**
 * The stake comes from the player's main inventory on the left, the target from the grid on the
 * right or from a preset chance, and the wheel in the middle shows the chance and the spin. The
 * server decides; this screen only sends the request and plays back the result.
 */
public class UpgraderScreen extends class_437 {
    /** The chances of the preset buttons, the ones the server accepts with fixedChance. */
    private static final double[] PRESETS = {0.35, 0.55, 0.75};
    /**
     * Pixel size of one cell in both the inventory and target grids; mouse positions are divided
     * by it to find a cell.
     */
    private static final int SLOT = 18;
    private static final int COLUMNS = 9;
    private static final int TARGET_ROWS = 9;
    private static final int WHEEL_RADIUS = 60;
    private static final int WHEEL_SECTORS = 72;
    private static final int WHITE = 0xFFFFFFFF;
    private static final int WIN_COLOR = 0xFF3FBF3F;
    private static final int LOSS_COLOR = 0xFFBF3F3F;
    private static final int PANEL_COLOR = 0xFF303030;
    private static final int SELECTED_COLOR = 0xFF8F8F3F;

    /**
     * -1 means no stake is picked; stakeSource and every stake check rely on this.
     */
    private int stakeSlot = -1;
    /**
     * Meaningful only while a stake is picked; clampStake resets it to 0 when the slot empties.
     */
    private int count;
    private class_1799 target = class_1799.field_8037;
    /**
     * True only after a preset button; picking a grid item clears it, so the request goes out
     * without a fixed chance.
     */
    private boolean fixedChance;
    private double requestedChance;
    /**
     * Index of the first target row shown; mouse scrolling keeps it between 0 and the last full
     * page.
     */
    private int scrollRow;
    /**
     * Set by a press on the slider track and cleared on any release, so drags elsewhere leave the
     * count alone.
     */
    private boolean draggingTrack;
    /** True from the spin click until the result has been played back. */
    private boolean waiting;
    /**
     * Non-null from an accepted answer until finishSpin; while set, ticks advance the spin and
     * chance() shows the server's value.
     */
    private UpgradeResultPayload result;
    private int spinTicks;
    /**
     * Resting pointer angle in degrees; each spin starts from here, so the wheel turns on from
     * where it stopped.
     */
    private float angle;
    private float spinStart;
    private float spinTarget;
    private class_2561 message;

    public UpgraderScreen() {
        super(class_2561.method_43471("screen.upgrader.title"));
    }

    @Override
    public boolean method_25421() {
        // The single-player server goes on handling the request while the screen is open.
        return false;
    }

    private int centerX() {
        return field_22789 / 2;
    }

    private int top() {
        // With the test screen's height of 270 this is 270 / 2 - 125 = 10, the y where the panels
        // start.
        return field_22790 / 2 - 125;
    }

    private int leftX() {
        return centerX() - 230;
    }

    private int rightX() {
        return centerX() + 68;
    }

    private int wheelY() {
        return top() + 100;
    }

    private QuantityLayout quantityLayout() {
        return new QuantityLayout(leftX() + 31, top() + 100);
    }

    /** Slots 9-35 in three rows, the hotbar 0-8 below them, as the game's own inventory shows. */
    private int slotX(int slot) {
        // With leftX 10, slot 1 spans x 10 + 1 * 18 = 28 to 45.
        return leftX() + slot % COLUMNS * SLOT;
    }

    private int slotY(int slot) {
        // Hotbar slots 0-8 sit 4 pixels below the three upper rows: top + 14 + 54 + 4 = top + 72.
        // Slot 9 gives row 9 / 9 - 1 = 0, so it lands at top + 14.
        return slot < COLUMNS ? top() + 14 + 3 * SLOT + 4 : top() + 14 + (slot / COLUMNS - 1) * SLOT;
    }

    private int targetGridY() {
        return top() + 54;
    }

    private int presetX(int index) {
        return rightX() + index * 56;
    }

    private class_1661 inventory() {
        return field_22787.field_1724.method_31548();
    }

    private class_1799 stakeSource() {
        // The slot is read live, so a stack the server shrank or the player moved shows at once.
        return stakeSlot < 0 ? class_1799.field_8037 : inventory().method_5438(stakeSlot);
    }

    /** The staked stack at the chosen count. */
    private class_1799 stake() {
        class_1799 stake = stakeSource().method_7972();
        // An empty stack is left as it is, so with no stake picked, stake() returns an empty stack
        // and renderStake shows the prompt.
        if (!stake.method_7960()) {
            stake.method_7939(count);
        }
        return stake;
    }

    /** The most that can be staked: the stack's count, at most 64 as the server accepts. */
    private int maxCount() {
        // A stack of 20 gives 20; anything above 64 is capped at 64.
        return Math.min(64, stakeSource().method_7947());
    }

    private double chance() {
        // During playback the wheel must show the chance the server rolled against, not the local
        // estimate.
        if (result != null) {
            return result.chance();
        }
        // Before a spin this is a local estimate from the config values; the server works out the
        // real chance.
        return ItemValue.calculateChance(stake(), target,
            ModConfig.valueMultiplier, ModConfig.minChance, ModConfig.maxChance);
    }

    private boolean canSpin() {
        return !waiting && !stakeSource().method_7960() && !target.method_7960();
    }

    private static boolean inside(double x, double y, int left, int top, int width, int height) {
        // The right and bottom edges are excluded, so a pixel on the border of two adjacent
        // 18-pixel cells belongs to only one.
        return x >= left && x < left + width && y >= top && y < top + height;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Every input is locked while a spin is under way.
        if (waiting) {
            return true;
        }
        // Regions are tested in a fixed order and the first hit consumes the click. A click on an
        // empty or disallowed slot is still consumed and keeps the earlier stake.
        for (int slot = 0; slot < 36; slot++) {
            if (inside(mouseX, mouseY, slotX(slot), slotY(slot), SLOT, SLOT)) {
                class_1799 stack = inventory().method_5438(slot);
                if (!stack.method_7960() && ItemValue.isAllowed(stack)) {
                    stakeSlot = slot;
                    // A new stake starts at its full count, e.g. 20 for a stack of 20.
                    count = maxCount();
                }
                return true;
            }
        }
        QuantityLayout layout = quantityLayout();
        if (stakeSlot >= 0 && layout.onTrack(mouseX, mouseY)) {
            draggingTrack = true;
            // In the tests, a click 38.5 pixels into the track of a stack of 20 gives 11.
            count = layout.countAt(mouseX, maxCount());
            return true;
        }
        if (stakeSlot >= 0 && layout.onControls(mouseX, mouseY)) {
            // The left half steps down, the right half up, within 1 and the stack's count.
            int step = mouseX < layout.center() ? -1 : 1;
            // At count 1 a step down stays at 1; at 20 of 20 a step up stays at 20.
            count = Math.max(1, Math.min(maxCount(), count + step));
            return true;
        }
        for (int i = 0; i < PRESETS.length; i++) {
            if (inside(mouseX, mouseY, presetX(i), top() + 14, 50, 14)) {
                choosePreset(PRESETS[i]);
                return true;
            }
        }
        // Math.floor rather than a cast: 5 pixels left of the grid gives -5 / 18 ≈ -0.28. Floor
        // makes that -1, which fails the bounds check; a cast would truncate it to 0 and wrongly
        // hit column 0.
        int column = (int) Math.floor((mouseX - rightX()) / SLOT);
        int row = (int) Math.floor((mouseY - targetGridY()) / SLOT);
        if (column >= 0 && column < COLUMNS && row >= 0 && row < TARGET_ROWS) {
            List<class_1799> items = ItemValue.getAllAllowedItems();
            // Grid cells map to list entries row by row, e.g. scrollRow 2, row 0, column 3 gives
            // index 21.
            int index = (scrollRow + row) * COLUMNS + column;
            // A click on a blank cell past the end of the list is consumed without changing the
            // target.
            if (index < items.size()) {
                target = items.get(index).method_7972();
                fixedChance = false;
                requestedChance = 0.0;
            }
            return true;
        }
        // When no spin is possible, a click on the button falls through and returns false.
        if (inside(mouseX, mouseY, centerX() - 40, top() + 176, 80, 20) && canSpin()) {
            spin();
            return true;
        }
        return false;
    }

    /**
     * The target is the reward whose value makes the chance come out at the preset: the stake's
     * value, scaled by the multiplier, over the preset.
     */
    private void choosePreset(double preset) {
        // With no stake there is no value to aim for, so the preset is ignored.
        if (stakeSlot < 0) {
            return;
        }
        class_1799 stake = stake();
        // E.g. a stake value of 20 with multiplier 0.9 and preset 0.35 asks for a target worth 20
        // * 0.9 / 0.35 ≈ 51.4. The chance shown afterwards is whatever calculateChance gives for
        // the stack PresetTargets returns.
        double desired = ItemValue.getValue(stake) * UpgradeMath.safeMultiplier(ModConfig.valueMultiplier) / preset;
        target = PresetTargets.choose(stake, desired);
        fixedChance = true;
        requestedChance = preset;
    }

    private void spin() {
        // Locks input before sending, so a second click cannot send another request for the same
        // spin.
        waiting = true;
        message = null;
        // The stake goes by slot index and count, the target by registry id and count; the server
        // rechecks both against the inventory.
        ClientPlayNetworking.send(new UpgradeRequestPayload(stakeSlot, count,
            class_7923.field_41178.method_10221(target.method_7909()), target.method_7947(),
            fixedChance, requestedChance));
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Dragging only continues a press that started on the track, and it stops counting once a
        // spin is under way.
        if (draggingTrack && !waiting) {
            count = quantityLayout().countAt(mouseX, maxCount());
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        boolean wasDragging = draggingTrack;
        draggingTrack = false;
        // A release is reported as handled only when it ended a slider drag.
        return wasDragging;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (!inside(mouseX, mouseY, rightX(), targetGridY(), COLUMNS * SLOT, TARGET_ROWS * SLOT)) {
            return false;
        }
        // Rows are rounded up, e.g. 100 items give (100 + 8) / 9 = 12 rows.
        int rows = (ItemValue.getAllAllowedItems().size() + COLUMNS - 1) / COLUMNS;
        // Scrolling up (a positive amount) moves back towards the cheapest items.
        int next = scrollRow - (int) Math.signum(verticalAmount);
        // With 12 rows the last start row is 12 - 9 = 3. With 9 rows or fewer, max(0, ...) keeps
        // the grid at row 0.
        scrollRow = Math.max(0, Math.min(Math.max(0, rows - TARGET_ROWS), next));
        return true;
    }

    /** Plays back the server's answer: an accepted one spins the wheel, a rejection says why. */
    public void acceptServerResult(UpgradeResultPayload payload) {
        // A rejection never spins, so input unlocks at once. The stake is clamped because the
        // reason may be a changed stack, e.g. 20 shrinking to 2.
        if (!payload.accepted()) {
            message = class_2561.method_43471(errorKey(payload.errorCode()));
            waiting = false;
            clampStake();
            return;
        }
        result = payload;
        spinTicks = 0;
        // The spin starts at the pointer's resting angle, and WheelAnimation works out an end
        // point that lands on the server's angle. waiting stays true until finishSpin.
        spinStart = angle;
        spinTarget = WheelAnimation.target(angle, payload.landingAngle());
    }

    private static String errorKey(int errorCode) {
        return switch (errorCode) {
            case UpgradeNetwork.ERROR_ITEM_CHANGED -> "screen.upgrader.error.item_changed";
            case UpgradeNetwork.ERROR_COOLDOWN -> "screen.upgrader.error.cooldown";
            case UpgradeNetwork.ERROR_NO_UPGRADER -> "screen.upgrader.error.no_upgrader";
            // Any code not listed, including ERROR_INVALID, shows the generic invalid message.
            default -> "screen.upgrader.error.invalid";
        };
    }

    @Override
    public void method_25393() {
        // spinTicks only counts while an accepted result is being played, so the screen finishes
        // after DURATION_TICKS ticks.
        if (result != null && ++spinTicks >= WheelAnimation.DURATION_TICKS) {
            finishSpin();
        }
    }

    /** The wheel has stopped: the outcome is shown, and a win is claimed at once. */
    private void finishSpin() {
        // The end angle is normalized before it becomes the resting angle, which the next spin
        // starts from.
        angle = WheelAnimation.normalize(spinTarget);
        message = class_2561.method_43471(result.won() ? "screen.upgrader.win" : "screen.upgrader.loss");
        // Only a win has anything to claim; the claim carries the server's transaction id, read
        // before result is cleared.
        if (result.won()) {
            ClientPlayNetworking.send(new UpgradeClaimPayload(result.transactionId()));
        }
        // Clearing result stops the tick counter and returns chance() to the local estimate.
        result = null;
        waiting = false;
        clampStake();
    }

    /** The stake may have shrunk: the count follows what is left, and an empty slot clears it. */
    private void clampStake() {
        if (stakeSource().method_7960()) {
            stakeSlot = -1;
            count = 0;
        } else {
            // E.g. a count of 11 on a stack that is now 2 becomes 2.
            count = Math.min(count, maxCount());
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // A translucent backdrop covers the whole screen before the panels are drawn over it.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
        context.method_27534(field_22793, field_22785, centerX(), top(), WHITE);
        renderStake(context);
        renderWheel(context, delta);
        renderTarget(context);
    }

    private void renderStake(class_332 context) {
        for (int slot = 0; slot < 36; slot++) {
            int x = slotX(slot);
            int y = slotY(slot);
            context.method_25294(x, y, x + SLOT - 1, y + SLOT - 1, slot == stakeSlot ? SELECTED_COLOR : PANEL_COLOR);
            context.method_51427(inventory().method_5438(slot), x + 1, y + 1);
        }
        QuantityLayout layout = quantityLayout();
        context.method_27534(field_22793, class_2561.method_43471("screen.upgrader.stake"),
            layout.center(), layout.panelY() + 4, WHITE);
        class_1799 stake = stake();
        // With no stake, only the prompt is drawn; the count controls and slider appear once a
        // stake is picked.
        if (stake.method_7960()) {
            context.method_27534(field_22793, class_2561.method_43471("screen.upgrader.pick_stake"),
                layout.center(), layout.panelY() + 40, WHITE);
            return;
        }
        context.method_51427(stake, layout.center() - 8, layout.panelY() + 18);
        context.method_27534(field_22793, stake.method_7964(), layout.center(), layout.panelY() + 40, WHITE);
        context.method_25294(layout.left(), layout.buttonY(), layout.left() + 14, layout.buttonY() + 12, PANEL_COLOR);
        context.method_27534(field_22793, class_2561.method_43470("-"), layout.left() + 7, layout.buttonY() + 2, WHITE);
        context.method_25294(layout.rightButton(), layout.buttonY(), layout.rightButton() + 14, layout.buttonY() + 12, PANEL_COLOR);
        context.method_27534(field_22793, class_2561.method_43470("+"), layout.rightButton() + 7, layout.buttonY() + 2, WHITE);
        context.method_27534(field_22793, class_2561.method_43470(String.valueOf(count)),
            layout.center(), layout.buttonY() + 2, WHITE);
        context.method_25294(layout.trackX(), layout.trackY(), layout.trackX() + layout.trackWidth(), layout.trackY() + 2, PANEL_COLOR);
        int thumb = layout.thumbX(count, maxCount());
        // The thumb is a 3-by-8 marker centred on the track's 2-pixel line at the x that
        // QuantityLayout gives for the count.
        context.method_25294(thumb - 1, layout.trackY() - 3, thumb + 2, layout.trackY() + 5, WHITE);
    }

    private void renderWheel(class_332 context, float delta) {
        double chance = chance();
        // The win sector runs from 0 to chance x 360 degrees, clockwise from the top, as the
        // server's roll reads it.
        for (int i = 0; i < WHEEL_SECTORS; i++) {
            // Each sector is tested at its midpoint: 72 sectors of 5 degrees give 2.5, 7.5, and so
            // on.
            double degrees = (i + 0.5) * 360.0 / WHEEL_SECTORS;
            int x = centerX() + (int) Math.round(Math.sin(Math.toRadians(degrees)) * WHEEL_RADIUS);
            // Using sin for x and minus cos for y puts 0 degrees at the top and turns clockwise on
            // a screen whose y grows downwards.
            int y = wheelY() - (int) Math.round(Math.cos(Math.toRadians(degrees)) * WHEEL_RADIUS);
            // E.g. chance 0.35 gives 126 degrees: sectors 0-24 (midpoints up to 122.5) are
            // win-coloured and sector 25 (127.5) is not.
            int color = degrees < chance * 360.0 ? WIN_COLOR : LOSS_COLOR;
            context.method_25294(x - 2, y - 2, x + 3, y + 3, color);
        }
        float pointer = result == null ? angle
            : WheelAnimation.rotation(spinStart, spinTarget, spinTicks + delta);
        // The pointer runs 10 pixels inside the ring of sector dots.
        int pointerX = centerX() + (int) Math.round(Math.sin(Math.toRadians(pointer)) * (WHEEL_RADIUS - 10));
        int pointerY = wheelY() - (int) Math.round(Math.cos(Math.toRadians(pointer)) * (WHEEL_RADIUS - 10));
        context.method_25294(pointerX - 3, pointerY - 3, pointerX + 4, pointerY + 4, WHITE);

        context.method_27534(field_22793, class_2561.method_43471("screen.upgrader.chance"),
            centerX(), wheelY() - 14, WHITE);
        context.method_27534(field_22793, class_2561.method_43470(UpgradeMath.formatChance(chance)),
            centerX(), wheelY() - 2, WHITE);
        // The button colour follows canSpin, so it is greyed while waiting or while the stake or
        // target is empty.
        context.method_25294(centerX() - 40, top() + 176, centerX() + 40, top() + 196, canSpin() ? WIN_COLOR : PANEL_COLOR);
        context.method_27534(field_22793,
            class_2561.method_43471(waiting ? "screen.upgrader.spinning" : "screen.upgrader.spin"),
            centerX(), top() + 182, WHITE);
        if (message != null) {
            context.method_27534(field_22793, message, centerX(), top() + 206, WHITE);
        }
    }

    private void renderTarget(class_332 context) {
        for (int i = 0; i < PRESETS.length; i++) {
            // Exact comparison works because requestedChance is copied from this same array in
            // choosePreset.
            boolean chosen = fixedChance && requestedChance == PRESETS[i];
            context.method_25294(presetX(i), top() + 14, presetX(i) + 50, top() + 28, chosen ? SELECTED_COLOR : PANEL_COLOR);
            context.method_27534(field_22793, class_2561.method_43470(Math.round(PRESETS[i] * 100) + "%"),
                presetX(i) + 25, top() + 17, WHITE);
        }
        context.method_51439(field_22793, class_2561.method_43471("screen.upgrader.target"),
            rightX(), top() + 36, WHITE, true);
        if (!target.method_7960()) {
            context.method_51427(target, rightX() + 44, top() + 32);
            context.method_51439(field_22793, target.method_7964(), rightX() + 64, top() + 36, WHITE, true);
        }
        List<class_1799> items = ItemValue.getAllAllowedItems();
        for (int row = 0; row < TARGET_ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                int index = (scrollRow + row) * COLUMNS + column;
                if (index >= items.size()) {
                    // Every later cell has a larger index, so once the list runs out the whole
                    // grid is done.
                    return;
                }
                int x = rightX() + column * SLOT;
                int y = targetGridY() + row * SLOT;
                // Items are compared by type, so the highlight ignores the stack's count.
                boolean chosen = items.get(index).method_7909() == target.method_7909();
                context.method_25294(x, y, x + SLOT - 1, y + SLOT - 1, chosen ? SELECTED_COLOR : PANEL_COLOR);
                context.method_51427(items.get(index), x + 1, y + 1);
            }
        }
    }
}
