// Stand-in for Minecraft 1.21.1 (not the game): Hand, the main hand alone, which the stand-in game uses.
package net.minecraft;

public enum class_1268 {
    field_5808
}
