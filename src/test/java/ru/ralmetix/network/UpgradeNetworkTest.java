/*
 * Sends requests through ClientPlayNetworking as the screen does, ticks the server once, and reads
 * the answer that RecordingScreen keeps. The seed from Games decides whether the first roll wins.
 * The tests cover stake removal, claims by transaction id, each rejection code and the cooldown,
 * four ways a pending win is granted without a claim, a drop when the inventory is full, and the
 * effect of the config file on the chance.
 */
package ru.ralmetix.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import ru.ralmetix.Games;
import ru.ralmetix.config.ModConfig;
import ru.ralmetix.util.UpgradeMath;

class UpgradeNetworkTest {
    /**
     * Per the config test, one STAKE is worth 10.47 and the TARGET 50.0.
     */
    private static final class_1792 STAKE = class_1802.field_8170;
    private static final class_1792 TARGET = class_1802.field_8894;
    private static final class_2960 TARGET_ID = class_7923.field_41178.method_10221(TARGET);

    private Main game;
    private Games.RecordingScreen screen;

    private void start(boolean wins) {
        game = Games.start(wins);
        screen = new Games.RecordingScreen();
        game.client.method_1507(screen);
        // Slot 1 gets 3 of the stake; slot 0 keeps what the start gave, which the no-upgrader case
        // takes away.
        Games.give(game, 1, STAKE, 3);
    }

    private static UpgradeRequestPayload request(int slot, int count, class_2960 target, boolean fixed, double chance) {
        // The target count is always 1.
        return new UpgradeRequestPayload(slot, count, target, 1, fixed, chance);
    }

    /** Sends the request as the client does; the server handles it at the next tick. */
    private UpgradeResultPayload send(UpgradeRequestPayload request) {
        ClientPlayNetworking.send(request);
        game.tick(1, Games.QUIET);
        // Only the newest answer is returned, and earlier ones stay in the list for order checks.
        return screen.results.get(screen.results.size() - 1);
    }

    private UpgradeResultPayload spin() {
        // Stakes 2 of the 3 and picks the target by hand, with no fixed chance.
        return send(request(1, 2, TARGET_ID, false, 0.0));
    }

    @Test
    void aWinTakesTheStakeAndHoldsTheRewardUntilItsClaim() {
        start(true);
        UpgradeResultPayload result = spin();

        assertTrue(result.accepted() && result.won());
        // 3 - 2 = 1 stake is left, and the reward is held back until it is claimed.
        assertEquals(1, Games.count(game, STAKE));
        assertEquals(0, Games.count(game, TARGET));

        // A claim with an unknown id grants nothing.
        ClientPlayNetworking.send(new UpgradeClaimPayload(UUID.randomUUID()));
        game.tick(1, Games.QUIET);
        assertEquals(0, Games.count(game, TARGET));

        ClientPlayNetworking.send(new UpgradeClaimPayload(result.transactionId()));
        game.tick(1, Games.QUIET);
        assertEquals(1, Games.count(game, TARGET));
    }

    @Test
    void aLossTakesTheStakeAndGrantsNothing() {
        start(false);
        UpgradeResultPayload result = spin();

        assertTrue(result.accepted());
        assertFalse(result.won());
        assertEquals(new UUID(0L, 0L), result.transactionId());
        // 700 ticks pass the 600-tick hold that a pending win has; a loss still grants nothing.
        game.tick(700, Games.QUIET);
        assertEquals(1, Games.count(game, STAKE));
        assertEquals(0, Games.count(game, TARGET));
    }

    private void assertRejected(int errorCode, UpgradeRequestPayload request) {
        // Waiting 10 ticks first keeps each request clear of the previous one's cooldown.
        game.tick(10, Games.QUIET);
        UpgradeResultPayload result = send(request);
        assertFalse(result.accepted());
        assertEquals(errorCode, result.errorCode());
    }

    @Test
    void eachInvalidRequestIsRejectedWithItsCodeAndKeepsTheStake() {
        start(false);
        // A request within 10 ticks of one that passed the cooldown, even a rejected one.
        ClientPlayNetworking.send(request(36, 2, TARGET_ID, false, 0.0));
        // Slot 36 lies past the 36 slots the screen offers, so the first request is invalid.
        ClientPlayNetworking.send(request(1, 2, TARGET_ID, false, 0.0));
        game.tick(1, Games.QUIET);
        assertEquals(List.of(UpgradeNetwork.ERROR_INVALID, UpgradeNetwork.ERROR_COOLDOWN),
            screen.results.stream().map(UpgradeResultPayload::errorCode).toList());

        // Asking for 4 when 3 are held counts as a changed item.
        assertRejected(UpgradeNetwork.ERROR_ITEM_CHANGED, request(1, 4, TARGET_ID, false, 0.0));
        assertRejected(UpgradeNetwork.ERROR_INVALID, request(1, 2, class_2960.method_60655("minecraft", "nothing"), false, 0.0));
        // 0.5 is not one of the preset chances, so a fixed chance of 0.5 is invalid.
        assertRejected(UpgradeNetwork.ERROR_INVALID, request(1, 2, TARGET_ID, true, 0.5));
        class_1799 upgrader = game.player.method_31548().method_5438(0);
        // With slot 0 emptied the player has no upgrader; the slot is restored right after the
        // check.
        game.player.method_31548().method_5447(0, class_1799.field_8037);
        assertRejected(UpgradeNetwork.ERROR_NO_UPGRADER, request(1, 2, TARGET_ID, false, 0.0));
        game.player.method_31548().method_5447(0, upgrader);
        // None of the rejections took any of the 3 stake items.
        assertEquals(3, Games.count(game, STAKE));

        // One of the preset chances passes; a second spin is refused while its win is pending.
        Games.reseed(game, true);
        game.tick(10, Games.QUIET);
        assertTrue(send(request(1, 1, TARGET_ID, true, 0.55)).won());
        assertRejected(UpgradeNetwork.ERROR_COOLDOWN, request(1, 1, TARGET_ID, false, 0.0));
    }

    @Test
    void aPendingWinIsGrantedOnTimeoutDisconnectSaveAndStop() {
        // In order: ticking until the hold runs out, disconnecting, saving, and stopping the
        // server.
        List<Consumer<Main>> ways = List.of(
            game -> game.tick(1, Games.QUIET),
            game -> game.player.field_13987.disconnect(),
            game -> game.server.method_3723(false, true, false),
            game -> game.server.method_3782());
        for (Consumer<Main> way : ways) {
            start(true);
            assertTrue(spin().won());
            if (ways.indexOf(way) == 0) {
                // With the tick that handled the request, 599 ticks hold the win and the 600th grants it.
                game.tick(598, Games.QUIET);
                assertEquals(0, Games.count(game, TARGET));
            }
            // Ways 1 to 3 run straight after the spin; only the tick way first waits out 598
            // ticks.
            way.accept(game);
            assertEquals(1, Games.count(game, TARGET));
        }
    }

    @Test
    void aWinThatDoesNotFitIsDroppedInTheWorld() {
        start(true);
        assertTrue(spin().won());
        // Slots 2 to 35 are filled to 64. With slot 0 holding the upgrader and slot 1 the rest of
        // the stake, there is no room for the reward.
        for (int slot = 2; slot < 36; slot++) {
            Games.give(game, slot, class_1802.field_8094, 64);
        }
        // Saving grants the pending win; with no room it must come out as an entity in the world.
        game.server.method_3723(false, true, false);

        assertEquals(0, Games.count(game, TARGET));
        List<class_1799> dropped = new ArrayList<>();
        for (class_1297 entity : game.server.method_30002().method_27909()) {
            // The cast holds because only one entity exists, the dropped reward.
            dropped.add(((class_1542) entity).method_6983());
        }
        assertEquals(1, dropped.size());
        assertTrue(dropped.get(0).method_31574(TARGET));
    }

    @Test
    void theConfigFileSetsTheChanceAndABrokenOneKeepsTheDefaults() throws IOException {
        Path path = Path.of("config", "upgrader.json");
        // Two of the stake against one target: values 20.94 and 50.0.
        double stakeValue = 2 * 10.47;
        try {
            Files.writeString(path, "{\"valueMultiplier\": 0.5, \"minChance\": 0.001, \"maxChance\": 0.3}");
            ModConfig.load();
            start(false);
            // The expected chance uses the same formula with the file's multiplier 0.5 and cap
            // 0.3.
            assertEquals(UpgradeMath.chance(stakeValue, 50.0, 0.5, 0.3), spin().chance(), 1e-9);

            // Truncated JSON fails to parse, so load() falls back to 0.90 and 0.90.
            Files.writeString(path, "{ \"valueMultiplier\": ");
            ModConfig.load();
            start(false);
            assertEquals(UpgradeMath.chance(stakeValue, 50.0, 0.90, 0.90), spin().chance(), 1e-9);
        } finally {
            // Deleting and reloading rewrites the default file, so later tests start from the
            // defaults.
            Files.deleteIfExists(path);
            ModConfig.load();
        }
    }
}
