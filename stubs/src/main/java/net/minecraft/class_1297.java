// Stand-in for Minecraft 1.21.1 (not the game): Entity, with its world, id and seeded random.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 implements class_5568 {
    protected final class_5819 field_5974;
    protected final UUID field_6021;
    private final class_1937 world;

    protected class_1297(class_1937 world, UUID uuid, long seed) {
        this.world = world;
        this.field_6021 = uuid;
        this.field_5974 = class_5819.method_43049(seed);
    }

    @Override
    public UUID method_5667() {
        return field_6021;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    /**
     * Always null in this stub, whereas the game's Entity returns its world's server.
     */
    public MinecraftServer method_5682() {
        return null;
    }
}
