// Stand-in for Minecraft 1.21.1 (not the game): World, with its time and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 {
    public final boolean field_9236;
    protected long time;
    protected final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }
}
