/*
 * Server logic for the upgrader: it registers the three payload types, validates each request,
 * takes the stake, rolls the outcome and reports it, holding a win as a pending reward per player.
 * A pending reward is paid by whichever comes first of a matching claim, the 600-tick timeout,
 * disconnect, a save or server stop; grantPendingReward removes the entry before paying, so a
 * later trigger finds nothing. Request and claim handlers are queued with execute rather than run
 * in the receiver.
 */
package ru.ralmetix.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import ru.ralmetix.Upgrader;
import ru.ralmetix.config.ModConfig;
import ru.ralmetix.util.ItemValue;

public final class UpgradeNetwork {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_INVALID = 1;
    public static final int ERROR_ITEM_CHANGED = 2;
    public static final int ERROR_COOLDOWN = 4;
    public static final int ERROR_NO_UPGRADER = 5;

    /**
     * At 20 ticks per second this is 30 seconds; a win at world time 1000 is paid automatically
     * once time reaches 1600.
     */
    private static final int PENDING_REWARD_TIMEOUT_TICKS = 600;
    private static final UUID ZERO_UUID = new UUID(0L, 0L);
    /**
     * Last accepted request time per player UUID, used for the 10-tick cooldown.
     */
    private static final Map<UUID, Long> LAST_REQUEST_TICK = new HashMap<>();
    /**
     * At most one unpaid win per player UUID; while one exists, new requests from that player get
     * ERROR_COOLDOWN.
     */
    private static final Map<UUID, PendingReward> PENDING_REWARDS = new HashMap<>();

    private UpgradeNetwork() {}

    public static void register() {
        PayloadTypeRegistry.playC2S().register(UpgradeRequestPayload.ID, UpgradeRequestPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(UpgradeClaimPayload.ID, UpgradeClaimPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(UpgradeResultPayload.ID, UpgradeResultPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(UpgradeRequestPayload.ID, (payload, context) ->
            context.server().execute(() -> handle(context.player(), payload))
        );

        ServerPlayNetworking.registerGlobalReceiver(UpgradeClaimPayload.ID, (payload, context) ->
            context.server().execute(() -> handleClaim(context.player(), payload))
        );

        ServerTickEvents.END_SERVER_TICK.register(UpgradeNetwork::tickPendingRewards);
        // Disconnect pays any pending win to the leaving player and drops their cooldown entry.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            grantPendingReward(handler.field_14140);
            LAST_REQUEST_TICK.remove(handler.field_14140.method_5667());
        });
        ServerLifecycleEvents.BEFORE_SAVE.register((server, flush, force) ->
            grantAllPendingRewards(server)
        );
        ServerLifecycleEvents.SERVER_STOPPING.register(UpgradeNetwork::grantAllPendingRewards);
        // The maps are static and outlive one server in the same process; clearing them keeps
        // entries from carrying into the next server.
        ServerLifecycleEvents.SERVER_STOPPED.register((server) -> {
            PENDING_REWARDS.clear();
            LAST_REQUEST_TICK.clear();
        });
    }

    private static void handle(class_3222 player, UpgradeRequestPayload request) {
        // No result is sent at all when the player has no server or the player list maps this UUID
        // to another player object.
        if (player.method_5682() == null || player.method_5682().method_3760().method_14602(player.method_5667()) != player) return;
        long now = player.method_37908().method_8510();
        // Half of Long.MIN_VALUE so that "now - previous" cannot overflow on the first request
        long previous = LAST_REQUEST_TICK.getOrDefault(player.method_5667(), Long.MIN_VALUE / 2);
        // Requests under 10 ticks after the stored one are refused, e.g. time 105 after 100 gives
        // 5.
        if (now - previous < 10L) {
            reject(player, ERROR_COOLDOWN);
            return;
        }
        // Stored before the remaining checks, so a request rejected further down still restarts
        // the cooldown.
        LAST_REQUEST_TICK.put(player.method_5667(), now);
        if (PENDING_REWARDS.containsKey(player.method_5667())) {
            reject(player, ERROR_COOLDOWN);
            return;
        }
        if (!hasUpgrader(player)) {
            reject(player, ERROR_NO_UPGRADER);
            return;
        }

        if (request.inputSlot() < 0
                || request.inputSlot() >= 36
                || request.stakeCount() < 1
                || request.stakeCount() > 64) {
            reject(player, ERROR_INVALID);
            return;
        }

        class_1799 source = player.method_31548().method_5438(request.inputSlot());
        // ERROR_ITEM_CHANGED covers a slot that is now empty, holds fewer items than the stake, or
        // holds an item ItemValue does not allow.
        if (source.method_7960()
                || source.method_7947() < request.stakeCount()
                || !ItemValue.isAllowed(source)) {
            reject(player, ERROR_ITEM_CHANGED);
            return;
        }

        // The target id must exist in the same registry the upgrader item is registered into.
        if (!class_7923.field_41178.method_10250(request.targetId())
                || request.targetCount() < 1
                || request.targetCount() > 64) {
            reject(player, ERROR_INVALID);
            return;
        }

        class_1792 targetItem = class_7923.field_41178.method_10223(request.targetId());
        // The reward is one stack, so its count cannot pass the target item's own stack limit.
        if (request.targetCount() > targetItem.method_7882()) {
            reject(player, ERROR_INVALID);
            return;
        }

        class_1799 target = new class_1799(targetItem, request.targetCount());
        if (target.method_7960() || !ItemValue.isAllowed(target)) {
            reject(player, ERROR_INVALID);
            return;
        }

        // Copy sized to the stake, so the chance is computed from what is staked, not the whole
        // slot stack.
        class_1799 stake = source.method_7972();
        stake.method_7939(request.stakeCount());
        double chance = validatedChance(request, stake, target);
        // Rejects the -1.0 from a disallowed preset as well as any non-finite or out-of-range
        // calculated chance.
        if (!Double.isFinite(chance) || chance <= 0.0 || chance > 1.0) {
            reject(player, ERROR_INVALID);
            return;
        }

        // One roll gives both outcome and angle: roll 0.25 lands at 90 degrees and wins when the
        // chance is above 0.25, e.g. 0.35.
        double roll = player.method_59922().method_43058();
        float landingAngle = (float) (roll * 360.0);
        boolean won = roll < chance;

        // The stake is taken on a win or a loss, and the slot is set to the empty stack when
        // nothing is left.
        source.method_7934(request.stakeCount());
        if (source.method_7960()) {
            player.method_31548().method_5447(request.inputSlot(), class_1799.field_8037);
        }
        UUID transactionId = ZERO_UUID;
        // Only a win creates a transaction id and a pending entry; a loss reports ZERO_UUID and
        // leaves nothing to claim.
        if (won) {
            transactionId = UUID.randomUUID();
            PENDING_REWARDS.put(
                player.method_5667(),
                new PendingReward(transactionId, target.method_7972(), now + PENDING_REWARD_TIMEOUT_TICKS)
            );
        }
        player.method_31548().method_5431();

        ServerPlayNetworking.send(player, new UpgradeResultPayload(
            true,
            won,
            chance,
            landingAngle,
            ERROR_NONE,
            transactionId
        ));
    }

    /**
     * With fixedChance set, requestedChance must be 0.35, 0.55 or 0.75 within 0.0001 or -1.0 is
     * returned; otherwise the result always comes from ItemValue.calculateChance with the config
     * multiplier and bounds.
     */
    private static double validatedChance(
        UpgradeRequestPayload request,
        class_1799 source,
        class_1799 target) {
        if (request.fixedChance() && !isAllowedFixedChance(request.requestedChance())) {
            return -1.0;
        }

        return ItemValue.calculateChance(
            source,
            target,
            ModConfig.valueMultiplier,
            ModConfig.minChance,
            ModConfig.maxChance
        );
    }

    private static boolean isAllowedFixedChance(double chance) {
        return Math.abs(chance - 0.35) < 0.0001
            || Math.abs(chance - 0.55) < 0.0001
            || Math.abs(chance - 0.75) < 0.0001;
    }

    /**
     * Scans every inventory slot, so the upgrader only has to be carried, not held.
     */
    private static boolean hasUpgrader(class_3222 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_31574(Upgrader.UPGRADER)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A claim with no pending entry or a different transaction id is ignored without a reply,
     * which also covers a repeat claim after payout.
     */
    private static void handleClaim(class_3222 player, UpgradeClaimPayload request) {
        UUID playerId = player.method_5667();

        PendingReward pending = PENDING_REWARDS.get(playerId);
        if (pending == null || !pending.transactionId().equals(request.transactionId())) {
            return;
        }

        grantPendingReward(player);
    }

    private static void tickPendingRewards(MinecraftServer server) {
        // Iterates a copy of the keys because grantPendingReward removes entries during the loop;
        // players not online are skipped.
        for (UUID playerId : new ArrayList<>(PENDING_REWARDS.keySet())) {
            PendingReward pending = PENDING_REWARDS.get(playerId);
            if (pending == null) {
                continue;
            }

            class_3222 player = server.method_3760().method_14602(playerId);
            if (player == null) {
                continue;
            }

            if (player.method_37908().method_8510() >= pending.expiresAt()) {
                grantPendingReward(player);
            }
        }
    }

    private static void grantPendingReward(class_3222 player) {
        UUID playerId = player.method_5667();
        PendingReward pending = PENDING_REWARDS.remove(playerId);
        if (pending == null) {
            return;
        }

        // A copy goes to the inventory call; if anything remains in it afterwards, it is passed to
        // method_7328.
        class_1799 reward = pending.reward().method_7972();
        player.method_31548().method_7394(reward);
        if (!reward.method_7960()) {
            player.method_7328(reward, false);
        }
        player.method_31548().method_5431();
    }

    private static void grantAllPendingRewards(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            grantPendingReward(player);
        }
    }

    private static void reject(class_3222 player, int errorCode) {
        ServerPlayNetworking.send(player, new UpgradeResultPayload(
            false,
            false,
            0.0,
            0f,
            errorCode,
            ZERO_UUID
        ));
    }

    /**
     * The won stack, the id a claim must match, and the world time at which it is paid without a
     * claim.
     */
    private record PendingReward(UUID transactionId, class_1799 reward, long expiresAt) {}
}
