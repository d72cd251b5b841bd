// Stand-in for Fabric API (not Fabric): server save and stop events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

/**
 * Fabric API also has starting, started and data-pack reload events; this stub keeps only save and
 * stop.
 */
public final class ServerLifecycleEvents {
    public static final Event<BeforeSave> BEFORE_SAVE = new Event<>(listeners -> (server, flush, force) -> {
        for (BeforeSave listener : listeners) {
            listener.onBeforeSave(server, flush, force);
        }
    });
    public static final Event<ServerStopping> SERVER_STOPPING = new Event<>(listeners -> server -> {
        for (ServerStopping listener : listeners) {
            listener.onServerStopping(server);
        }
    });
    public static final Event<ServerStopped> SERVER_STOPPED = new Event<>(listeners -> server -> {
        for (ServerStopped listener : listeners) {
            listener.onServerStopped(server);
        }
    });

    private ServerLifecycleEvents() {}

    public interface BeforeSave {
        void onBeforeSave(MinecraftServer server, boolean flush, boolean force);
    }

    public interface ServerStopping {
        void onServerStopping(MinecraftServer server);
    }

    public interface ServerStopped {
        void onServerStopped(MinecraftServer server);
    }
}
