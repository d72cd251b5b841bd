// Stand-in for Minecraft 1.21.1 (not the game): ItemStack, an item with a count and damage.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private int maxDamage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /** Empty when the item is air or the count is 0 or less. */
    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return method_7909().method_7882();
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.maxDamage = maxDamage;
        return copy;
    }

    public boolean method_7963() {
        return !method_7960() && maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    /** Stand-in for setting the stack's max damage component, which makes it damageable. */
    public void setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        // Only negative damage is clamped here; the game also caps damage at the stack's max
        // damage.
        this.damage = Math.max(0, damage);
    }

    public class_2561 method_7964() {
        return method_7909().method_7848();
    }

    /** The name, then the lines that the item appends. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        // Only the name and the item's own lines are collected here; the game also adds lines from
        // components and, for advanced tooltips, durability and the id.
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        method_7909().method_7851(this, context, lines, type);
        return lines;
    }

    @Override
    public String toString() {
        return method_7947() + " " + class_7923.field_41178.method_10221(method_7909());
    }
}
