// Stand-in for Minecraft 1.21.1 (not the game): PacketByteBuf over a netty ByteBuf.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public boolean readBoolean() {
        return parent.readBoolean();
    }

    public double readDouble() {
        return parent.readDouble();
    }

    public float readFloat() {
        return parent.readFloat();
    }

    public class_2540 method_52964(boolean value) {
        parent.writeBoolean(value);
        return this;
    }

    public class_2540 method_52940(double value) {
        parent.writeDouble(value);
        return this;
    }

    public class_2540 method_52941(float value) {
        parent.writeFloat(value);
        return this;
    }

    /** Seven bits a byte, low bits first, the high bit set while more follow. */
    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            parent.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        parent.writeByte(value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = parent.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
            if (shift >= 28) {
                throw new IllegalStateException("VarInt too big");
            }
        }
    }

    public class_2540 method_10797(UUID uuid) {
        parent.writeLong(uuid.getMostSignificantBits());
        parent.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() {
        return new UUID(parent.readLong(), parent.readLong());
    }

    public class_2540 method_10812(class_2960 id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        parent.writeBytes(bytes);
        return this;
    }

    public class_2960 method_10810() {
        // No length cap or character check is applied here; the game reads at most 32767
        // characters and rejects an invalid identifier.
        byte[] bytes = new byte[method_10816()];
        parent.readBytes(bytes);
        return class_2960.method_60654(new String(bytes, StandardCharsets.UTF_8));
    }
}
