// Stand-in for Minecraft 1.21.1 (not the game): DrawContext. It paints nothing; it records each
// text and item drawn, with its position, for the stand-in game's render and for tests.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** One text or item drawn; stack is null for a text. */
    public record Drawn(String text, class_1799 stack, int x, int y) {
        @Override
        public String toString() {
            return (stack == null ? "text \"" + text + "\"" : "item " + stack) + " at " + x + "," + y;
        }
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        drawn.add(new Drawn(string, null, centerX - textRenderer.method_1727(string) / 2, y));
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        String string = text.getString();
        drawn.add(new Drawn(string, null, x, y));
        return x + textRenderer.method_1727(string);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) {
            drawn.add(new Drawn(null, stack.method_7972(), x, y));
        }
    }
}
