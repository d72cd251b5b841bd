// Stand-in for Minecraft 1.21.1 (not the game): ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987;
    private final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world, UUID uuid, long seed, class_1661 inventory) {
        super(world, uuid, seed, inventory);
        this.server = server;
        // The game attaches this handler at login, not here.
        this.field_13987 = new class_3244(server, this);
    }

    @Override
    public MinecraftServer method_5682() {
        return server;
    }
}
