// Stand-in for Minecraft 1.21.1 (not the game): MutableText, a literal or a key translated through
// assets/<namespace>/lang/en_us.json on the classpath. A key with no entry shows as itself.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public class class_5250 implements class_2561 {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    private final String literal;
    private final String key;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    @Override
    public String getString() {
        if (literal != null) {
            return literal;
        }
        // The namespace is the key's second part: item.upgrader.upgrader, screen.upgrader.title.
        String[] parts = key.split("\\.");
        String namespace = parts.length > 1 ? parts[1] : parts[0];
        return LANGUAGES.computeIfAbsent(namespace, class_5250::load).getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        String path = "/assets/" + namespace + "/lang/en_us.json";
        try (InputStream in = class_5250.class.getResourceAsStream(path)) {
            if (in == null) {
                return Map.of();
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (java.io.IOException e) {
            return Map.of();
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
