// Stand-in for Minecraft 1.21.1 (not the game): TextRenderer, 6 pixels a character.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return 6 * text.length();
    }
}
