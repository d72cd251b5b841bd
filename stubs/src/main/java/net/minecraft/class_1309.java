// Stand-in for Minecraft 1.21.1 (not the game): LivingEntity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1937 world, UUID uuid, long seed) {
        super(world, uuid, seed);
    }

    public class_1799 method_5998(class_1268 hand) {
        return class_1799.field_8037;
    }
}
