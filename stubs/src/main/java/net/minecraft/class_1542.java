// Stand-in for Minecraft 1.21.1 (not the game): ItemEntity, a stack lying in the world.
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, class_1799 stack) {
        super(world, UUID.randomUUID(), 0L);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }
}
