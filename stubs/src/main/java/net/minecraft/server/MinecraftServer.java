// Stand-in for Minecraft 1.21.1 (not the game): MinecraftServer, one world, a task queue and ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public abstract class MinecraftServer implements Executor {
    private final class_3324 playerManager = new class_3324();
    private final class_3218 overworld = new class_3218();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    /** Queues the task for the game thread's next tick. */
    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    /** Runs the queued tasks, advances the world's time and ends with END_SERVER_TICK. */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        overworld.method_29203();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public boolean method_3723(boolean suppressLogs, boolean flush, boolean force) {
        ServerLifecycleEvents.BEFORE_SAVE.invoker().onBeforeSave(this, flush, force);
        return true;
    }

    /** Stopping with the players online, then they leave, the world is saved and the server stops. */
    public void method_3782() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
        for (class_3222 player : new ArrayList<>(playerManager.method_14571())) {
            player.field_13987.disconnect();
        }
        method_3723(false, true, false);
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }
}
