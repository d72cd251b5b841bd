/*
 * Carries a won upgrade's transaction id from the client back to the server, which pays the
 * pending reward only when this id equals the one it stored for that player. The codec writes and
 * reads the single UUID, so encode and decode stay symmetric.
 */
package ru.ralmetix.network;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import ru.ralmetix.Upgrader;

public record UpgradeClaimPayload(UUID transactionId) implements class_8710 {
    public static final class_8710.class_9154<UpgradeClaimPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655(Upgrader.MOD_ID, "upgrade_claim"));

    public static final class_9139<class_9129, UpgradeClaimPayload> CODEC =
        new class_9139<>() {
            @Override
            public UpgradeClaimPayload decode(class_9129 buf) {
                return new UpgradeClaimPayload(buf.method_10790());
            }

            @Override
            public void encode(class_9129 buf, UpgradeClaimPayload value) {
                buf.method_10797(value.transactionId());
            }
        };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
