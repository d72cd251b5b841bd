// Stand-in for Minecraft 1.21.1 (not the game): Rarity.
package net.minecraft;

public enum class_1814 {
    field_8904
}
