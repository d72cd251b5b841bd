// Stand-in for Minecraft 1.21.1 (not the game): Text. getString() is Brigadier's Message name.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String literal) {
        return new class_5250(literal, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }
}
