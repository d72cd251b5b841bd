// Stand-in for Fabric API (not Fabric): the client's payload receivers, and sending to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {}

    public static <T extends class_8710> boolean registerGlobalReceiver(
            class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    /** The payload crosses as bytes to the integrated server, for this client's player there. */
    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        class_3222 player = client.method_1576().method_3760().method_14602(client.field_1724.method_5667());
        if (player != null) {
            ServerPlayNetworking.receive(player, PayloadTypeRegistry.transmit(PayloadTypeRegistry.playC2S(), payload));
        }
    }

    /** Stand-in for the connection's client end: hands a decoded payload to its receiver. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        class_310 client = class_310.method_1551();
        if (handler != null) {
            handler.receive(payload, new Context() {
                @Override
                public class_310 client() {
                    return client;
                }

                @Override
                public class_746 player() {
                    return client.field_1724;
                }
            });
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_746 player();
    }
}
