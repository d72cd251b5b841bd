// Stand-in for Minecraft 1.21.1 (not the game): Formatting.
package net.minecraft;

public enum class_124 {
    field_1078,
    field_1080
}
