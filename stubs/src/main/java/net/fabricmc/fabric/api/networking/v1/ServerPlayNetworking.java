// Stand-in for Fabric API (not Fabric): the server's payload receivers, and sending to the client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    public static <T extends class_8710> boolean registerGlobalReceiver(
            class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    /** The payload crosses as bytes to the one client, whose receiver gets the decoded copy. */
    public static void send(class_3222 player, class_8710 payload) {
        ClientPlayNetworking.receive(PayloadTypeRegistry.transmit(PayloadTypeRegistry.playS2C(), payload));
    }

    /** Stand-in for the connection's server end: hands a decoded payload to its receiver. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_3222 player, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) {
            handler.receive(payload, new Context() {
                @Override
                public MinecraftServer server() {
                    return player.method_5682();
                }

                @Override
                public class_3222 player() {
                    return player;
                }
            });
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        MinecraftServer server();

        class_3222 player();
    }
}
