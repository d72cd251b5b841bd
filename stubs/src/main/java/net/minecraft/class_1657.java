// Stand-in for Minecraft 1.21.1 (not the game): PlayerEntity, with its inventory.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory;

    protected class_1657(class_1937 world, UUID uuid, long seed, class_1661 inventory) {
        super(world, uuid, seed);
        this.inventory = inventory;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** The main hand holds the selected hotbar slot. */
    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_7391();
    }

    /** Throws the stack into the world in front of the player. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) {
            return null;
        }
        class_1542 entity = new class_1542(method_37908(), stack.method_7972());
        method_37908().method_8649(entity);
        return entity;
    }
}
