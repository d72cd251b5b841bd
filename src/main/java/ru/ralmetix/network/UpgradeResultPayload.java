/*
 * Server-to-client answer to an upgrade request. Rejections carry accepted false, an error code,
 * zero chance and angle, and ZERO_UUID; accepted requests carry ERROR_NONE, the computed chance, a
 * landing angle from roll times 360, and a fresh transactionId only on a win.
 */
package ru.ralmetix.network;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import ru.ralmetix.Upgrader;

public record UpgradeResultPayload(boolean accepted, boolean won, double chance,
                                   float landingAngle, int errorCode, UUID transactionId) implements class_8710 {
    public static final class_8710.class_9154<UpgradeResultPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655(Upgrader.MOD_ID, "upgrade_result"));

    public static final class_9139<class_9129, UpgradeResultPayload> CODEC =
        new class_9139<>() {
            @Override
            public UpgradeResultPayload decode(class_9129 buf) {
                // Reads the two booleans, chance, angle, error code and UUID in the same order
                // encode writes them.
                return new UpgradeResultPayload(
                    buf.readBoolean(),
                    buf.readBoolean(),
                    buf.readDouble(),
                    buf.readFloat(),
                    buf.method_10816(),
                    buf.method_10790()
                );
            }

            @Override
            public void encode(class_9129 buf, UpgradeResultPayload value) {
                buf.method_52964(value.accepted());
                buf.method_52964(value.won());
                buf.method_52940(value.chance());
                buf.method_52941(value.landingAngle());
                buf.method_10804(value.errorCode());
                // On a win the client sends this id back in an UpgradeClaimPayload to collect the
                // reward before the timeout.
                buf.method_10797(value.transactionId());
            }
        };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
