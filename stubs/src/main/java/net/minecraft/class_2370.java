// Stand-in for Minecraft 1.21.1 (not the game): SimpleRegistry, the one registry implementation.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    void add(class_2960 id, T entry) {
        if (byId.containsKey(id) || ids.containsKey(entry)) {
            throw new IllegalStateException("Registered twice: " + id);
        }
        byId.put(id, entry);
        ids.put(entry, id);
    }

    @Override
    public class_2960 method_10221(T entry) {
        // An unregistered entry gives null here, where the game's item registry, being defaulted,
        // gives the air id.
        return ids.get(entry);
    }

    @Override
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
