// Stand-in for Minecraft 1.21.1 (not the game): Item, with its settings and tooltip context.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxCount;
    }

    /** item.<namespace>.<path> of the registry id. */
    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "item.unregistered" : "item." + id.method_12836() + "." + id.method_12832();
    }

    public class_2561 method_7848() {
        return class_2561.method_43471(method_7876());
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * The rarity is dropped here, while the game stores it among the item's components.
         */
        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        /**
         * Fire resistance is ignored here as well.
         */
        public class_1793 method_24359() {
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}
