// Stand-in for Minecraft 1.21.1 (not the game): Hand, MAIN_HAND and OFF_HAND.
package net.minecraft;

public enum class_1268 {
    field_5808,
    field_5810
}
