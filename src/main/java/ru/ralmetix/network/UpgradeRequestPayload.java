/*
 * Client-to-server request to stake part of one inventory stack for a chosen target item: slot,
 * stake size, target id, target count, whether a preset chance was picked, and that chance. The
 * server range-checks each field before acting on it.
 */
package ru.ralmetix.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import ru.ralmetix.Upgrader;

public record UpgradeRequestPayload(int inputSlot, int stakeCount,
                                    class_2960 targetId, int targetCount,
                                    boolean fixedChance, double requestedChance) implements class_8710 {
    public static final class_8710.class_9154<UpgradeRequestPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655(Upgrader.MOD_ID, "upgrade_request"));

    public static final class_9139<class_9129, UpgradeRequestPayload> CODEC =
        new class_9139<>() {
            @Override
            public UpgradeRequestPayload decode(class_9129 buf) {
                // Fields are read in the exact order encode writes them; swapping any two would
                // misread the rest of the buffer.
                return new UpgradeRequestPayload(
                    buf.method_10816(),
                    buf.method_10816(),
                    buf.method_10810(),
                    buf.method_10816(),
                    buf.readBoolean(),
                    buf.readDouble()
                );
            }

            @Override
            public void encode(class_9129 buf, UpgradeRequestPayload value) {
                buf.method_10804(value.inputSlot());
                buf.method_10804(value.stakeCount());
                buf.method_10812(value.targetId());
                buf.method_10804(value.targetCount());
                // requestedChance is only compared with the three presets on the server and never
                // becomes the chance used for the roll.
                buf.method_52964(value.fixedChance());
                buf.method_52940(value.requestedChance());
            }
        };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
