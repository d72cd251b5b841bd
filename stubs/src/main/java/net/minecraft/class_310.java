// Stand-in for Minecraft 1.21.1 (not the game): MinecraftClient, the one client, with its task
// queue and open screen.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static class_310 instance;

    public class_437 field_1755;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    private final class_1132 server;
    private final int width;
    private final int height;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310(class_1132 server, class_746 player, int width, int height) {
        this.server = server;
        this.field_1724 = player;
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1132 method_1576() {
        return server;
    }

    /** Removes the old screen, then sizes and initialises the new one. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, width, height);
        }
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued tasks, then the open screen's tick. */
    public void method_1574() {
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        if (field_1755 != null) {
            field_1755.method_25393();
        }
    }
}
