package ru.ralmetix;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_5819;
import net.minecraft.client.main.Main;

import ru.ralmetix.network.UpgradeResultPayload;
import ru.ralmetix.screen.UpgraderScreen;
import ru.ralmetix.util.UpgradeMath;

/** Starts the stand-in game for a test, with the player's rolls made certain by the seed. */
public final class Games {
    public static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private Games() {}

    /** A game whose first spin wins (roll below MIN_CHANCE) or loses (roll above any chance). */
    public static Main start(boolean wins) {
        Main game = new Main(seed(wins));
        game.begin(QUIET);
        return game;
    }

    public static void reseed(Main game, boolean wins) {
        game.player.method_59922().method_43052(seed(wins));
    }

    private static long seed(boolean wins) {
        for (long seed = 0; ; seed++) {
            double roll = class_5819.method_43049(seed).method_43058();
            if (wins ? roll < UpgradeMath.MIN_CHANCE : roll > 0.95) {
                return seed;
            }
        }
    }

    public static void give(Main game, int slot, class_1792 item, int count) {
        game.player.method_31548().method_5447(slot, new class_1799(item, count));
    }

    /** How many of the item the player holds in all slots. */
    public static int count(Main game, class_1792 item) {
        int total = 0;
        for (int slot = 0; slot < game.player.method_31548().method_5439(); slot++) {
            class_1799 stack = game.player.method_31548().method_5438(slot);
            total += stack.method_31574(item) ? stack.method_7947() : 0;
        }
        return total;
    }

    /** The texts that the open screen draws. */
    public static List<String> texts(Main game) {
        class_332 context = new class_332();
        game.client.field_1755.method_25394(context, 0, 0, 0f);
        List<String> texts = new ArrayList<>();
        context.drawn.forEach(drawn -> texts.add(drawn.text()));
        return texts;
    }

    /** An upgrader screen that keeps the results the client receives instead of playing them. */
    public static final class RecordingScreen extends UpgraderScreen {
        public final List<UpgradeResultPayload> results = new ArrayList<>();

        @Override
        public void acceptServerResult(UpgradeResultPayload payload) {
            results.add(payload);
        }
    }
}
