// Stand-in for Fabric API (not Fabric): the codec of each payload id, one registry a direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B extends class_2540> {
    /**
     * Fabric API also offers configuration-phase registries; this stub has only the two play ones.
     */
    private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>();

    private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

    private PayloadTypeRegistry() {}

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return S2C;
    }

    public <T extends class_8710> class_8710.class_9155<? super B, T> register(
            class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.putIfAbsent(id, codec) != null) {
            throw new IllegalArgumentException("Payload registered twice: " + id.id());
        }
        return type(id, codec);
    }

    private static <C, T extends class_8710> class_8710.class_9155<C, T> type(
            class_8710.class_9154<T> id, class_9139<C, T> codec) {
        return new class_8710.class_9155<>(id, codec);
    }

    /** Stand-in for the connection: the payload is encoded into bytes and a new one decoded from them. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> T transmit(PayloadTypeRegistry<class_9129> registry, T payload) {
        class_9139<class_9129, T> codec = (class_9139<class_9129, T>) registry.codecs.get(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Payload not registered: " + payload.method_56479().id());
        }
        class_9129 buf = new class_9129(Unpooled.buffer());
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}
