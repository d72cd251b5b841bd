// Stand-in for Minecraft 1.21.1 (not the game): ClientPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
    public class_746(class_638 world, UUID uuid, class_1661 inventory) {
        super(world, uuid, 0L, inventory);
    }
}
