// Stand-in for the game's start (not Minecraft): Fabric Loader's part, an integrated server with one
// world and one player, the client with a 480x270 screen, and a player's actions read from standard
// input, one a line, until "stop" or the end of input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1132;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;

public class Main {
    private static final String USAGE = "Actions: give <item id> <count>, select <hotbar slot>, use, click <x> <y>,"
        + " drag <x> <y>, release <x> <y>, scroll <x> <y> <amount>, key <code>, render, tick [n], inv, save,"
        + " disconnect, stop";
    private static boolean modsLoaded;

    public final class_1132 server;
    public final class_3222 player;
    public final class_310 client;
    public final class_746 clientPlayer;

    /** Starts the server and the client; the player's random is seeded with the given seed. */
    public Main(long seed) {
        loadMods();
        server = new class_1132();
        class_1661 inventory = new class_1661();
        UUID uuid = UUID.randomUUID();
        player = new class_3222(server, server.method_30002(), uuid, seed, inventory);
        server.method_3760().connect(player);
        class_638 world = new class_638();
        clientPlayer = new class_746(world, uuid, inventory);
        client = new class_310(server, clientPlayer, 480, 270);
    }

    /**
     * Fabric Loader's part, once a run: reads every fabric.mod.json on the classpath, calls each
     * main entrypoint's onInitialize(), then each client entrypoint's onInitializeClient().
     */
    private static synchronized void loadMods() {
        if (modsLoaded) {
            return;
        }
        modsLoaded = true;
        try {
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
            for (JsonObject mod : mods) {
                for (Object entrypoint : entrypoints(mod, "main")) {
                    ((ModInitializer) entrypoint).onInitialize();
                }
            }
            for (JsonObject mod : mods) {
                for (Object entrypoint : entrypoints(mod, "client")) {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the mods", e);
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all != null && all.has(kind)) {
            for (JsonElement name : all.getAsJsonArray(kind)) {
                // Each entry must be a plain class name with a no-argument constructor; Fabric
                // Loader also accepts objects naming a language adapter and Class::member
                // references.
                instances.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return instances;
    }

    public static void main(String[] args) throws IOException {
        Main game = new Main(System.nanoTime());
        game.begin(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (!line.isBlank() && !game.perform(line.trim(), System.out)) {
                break;
            }
        }
    }

    /**
     * Prints each creative tab with its name and entries, puts the first entry of upgrader:main
     * into hotbar slot 0, and prints that item's name and tooltip.
     */
    public void begin(PrintStream out) {
        for (class_1761 group : class_7923.field_44687) {
            group.method_47306(new class_1761.class_8128());
            out.println("Creative tab " + class_7923.field_44687.method_10221(group) + " \""
                + group.method_7737().getString() + "\": " + group.method_47313());
        }
        class_1761 main = class_7923.field_44687.method_10223(class_2960.method_60655("upgrader", "main"));
        class_1799 first = main.method_47313().iterator().next();
        player.method_31548().method_5447(0, first.method_7972());
        out.println("Hotbar slot 0: " + first.method_7964().getString());
        for (class_2561 line : first.method_7950(class_1792.class_9635.field_51353, clientPlayer, class_1836.field_41070)) {
            out.println("  " + line.getString());
        }
        out.println(USAGE);
    }

    /** Carries out one action and prints what it did; false once the game has stopped. */
    public boolean perform(String line, PrintStream out) {
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "give" -> give(words[1], Integer.parseInt(words[2]), out);
                case "select" -> {
                    player.method_31548().field_7545 = Integer.parseInt(words[1]);
                    out.println("Selected: " + player.method_31548().method_7391());
                }
                case "use" -> use(out);
                case "click" -> out.println(input(screen().method_25402(num(words[1]), num(words[2]), 0)));
                case "drag" -> out.println(input(screen().method_25403(num(words[1]), num(words[2]), 0, 0, 0)));
                case "release" -> out.println(input(screen().method_25406(num(words[1]), num(words[2]), 0)));
                case "scroll" -> out.println(input(screen().method_25401(num(words[1]), num(words[2]), 0, num(words[3]))));
                case "key" -> {
                    out.println(input(screen().method_25404(Integer.parseInt(words[1]), 0, 0)));
                    out.println("Screen: " + screenName());
                }
                case "render" -> render(out);
                case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1, out);
                case "inv" -> inventory(out);
                case "save" -> {
                    server.method_3723(false, true, false);
                    out.println("Saved");
                }
                case "disconnect" -> {
                    player.field_13987.disconnect();
                    out.println("Disconnected");
                }
                case "stop" -> {
                    server.method_3782();
                    out.println("Server stopped");
                    return false;
                }
                default -> out.println(USAGE);
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException | NoScreenException e) {
            out.println(e instanceof NoScreenException ? "No screen is open" : USAGE);
        }
        return true;
    }

    private static double num(String word) {
        return Double.parseDouble(word);
    }

    private static String input(boolean handled) {
        return handled ? "Handled" : "Not handled";
    }

    private static final class NoScreenException extends RuntimeException {
    }

    private class_437 screen() {
        if (client.field_1755 == null) {
            throw new NoScreenException();
        }
        return client.field_1755;
    }

    private String screenName() {
        return client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName();
    }

    private void give(String id, int count, PrintStream out) {
        class_2960 itemId = class_2960.method_60654(id);
        if (!class_7923.field_41178.method_10250(itemId)) {
            out.println("Unknown item " + id);
            return;
        }
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(itemId), count);
        player.method_31548().method_7394(stack);
        player.method_7328(stack, false);
        out.println("Gave " + count + " " + itemId);
    }

    /** As the game does: the use callback, then the item's own use on PASS, on the client and then on the server. */
    private void use(PrintStream out) {
        class_1269 onClient = use(clientPlayer, clientPlayer.method_37908());
        class_1269 onServer = use(player, player.method_37908());
        out.println("Used " + player.method_31548().method_7391() + ": client " + onClient + ", server " + onServer);
        out.println("Screen: " + screenName());
    }

    private static class_1269 use(class_1657 user, class_1937 world) {
        class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(user, world, class_1268.field_5808);
        if (result.method_5467() == class_1269.field_5811) {
            result = user.method_5998(class_1268.field_5808).method_7909().method_7836(world, user, class_1268.field_5808);
        }
        return result.method_5467();
    }

    private void render(PrintStream out) {
        class_332 context = new class_332();
        screen().method_25394(context, 0, 0, 0f);
        for (class_332.Drawn drawn : context.drawn) {
            out.println(drawn);
        }
    }

    public void tick(int count, PrintStream out) {
        for (int i = 0; i < count; i++) {
            server.method_3748(() -> true);
            client.method_1574();
        }
        out.println("Time " + server.method_30002().method_8510());
    }

    private void inventory(PrintStream out) {
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (!stack.method_7960()) {
                out.println("Slot " + slot + ": " + stack);
            }
        }
        for (class_1297 entity : server.method_30002().method_27909()) {
            if (entity instanceof class_1542 item) {
                out.println("Dropped: " + item.method_6983());
            }
        }
    }
}
