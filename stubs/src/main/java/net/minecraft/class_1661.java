// Stand-in for Minecraft 1.21.1 (not the game): PlayerInventory, 41 slots: 0-8 the hotbar, 9-35
// the rest of the main inventory, 36-39 armour, 40 the off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    private static final int MAIN_SIZE = 36;

    public int field_7545;
    private final class_1799[] stacks = new class_1799[41];

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return stacks.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    @Override
    public void method_5431() {
    }

    public class_1799 method_7391() {
        return stacks[field_7545];
    }

    /**
     * Tops up main stacks of the same item to their max count, then fills empty main slots. What
     * did not fit stays in the given stack.
     */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            class_1799 slot = stacks[i];
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909()
                    && slot.method_7919() == stack.method_7919()) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                if (moved > 0) {
                    slot.method_7933(moved);
                    stack.method_7934(moved);
                }
            }
        }
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            if (stacks[i].method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.method_7914());
                stacks[i] = stack.method_7972();
                stacks[i].method_7939(moved);
                stack.method_7934(moved);
            }
        }
        return stack.method_7947() < before;
    }
}
