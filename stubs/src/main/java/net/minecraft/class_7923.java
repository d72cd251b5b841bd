// Stand-in for Minecraft 1.21.1 (not the game): Registries.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_2370<>();
    public static final class_2378<class_1761> field_44687 = new class_2370<>();

    static {
        // As the game's bootstrap does, the vanilla items are in the registry before anyone reads it.
        class_1792 air = class_1802.field_8162;
    }

    private class_7923() {}
}
