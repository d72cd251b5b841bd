// Stand-in for Minecraft 1.21.1 (not the game): ServerPlayNetworkHandler, one player's connection.
package net.minecraft;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public final class_3222 field_14140;
    private final MinecraftServer server;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
    }

    /** The player leaves: DISCONNECT runs while the player is still listed, then the list drops it. */
    public void disconnect() {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(this, server);
        server.method_3760().method_14611(field_14140);
    }
}
