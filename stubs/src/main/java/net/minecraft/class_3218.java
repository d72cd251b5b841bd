// Stand-in for Minecraft 1.21.1 (not the game): ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public void method_29203() {
        time++;
    }

    public Iterable<class_1297> method_27909() {
        return entities;
    }
}
