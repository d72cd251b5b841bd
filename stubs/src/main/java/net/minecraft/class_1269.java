// Stand-in for Minecraft 1.21.1 (not the game): ActionResult, SUCCESS and PASS.
package net.minecraft;

public enum class_1269 {
    field_5812,
    field_5811
}
