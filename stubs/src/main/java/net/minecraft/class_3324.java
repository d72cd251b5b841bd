// Stand-in for Minecraft 1.21.1 (not the game): PlayerManager, the players online.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    /** Stand-in for the game's login: the player joins the list. */
    public void connect(class_3222 player) {
        players.add(player);
    }

    public void method_14611(class_3222 player) {
        players.remove(player);
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 method_14602(UUID uuid) {
        for (class_3222 player : players) {
            if (player.method_5667().equals(uuid)) {
                return player;
            }
        }
        return null;
    }
}
