// Stand-in for Minecraft 1.16.5's PacketBuffer.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class PacketBuffer extends UnpooledHeapByteBuf {
    public PacketBuffer() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }

    public PacketBuffer func_180714_a(String string) {
        // Writes a 4-byte int length; Minecraft writes a VarInt.
        writeInt(string.getBytes(UTF_8).length);
        writeCharSequence(string, UTF_8);
        return this;
    }

    public String func_150789_c(int maxLength) {
        String string = readCharSequence(readInt(), UTF_8).toString();
        if (string.length() > maxLength) {
            throw new IllegalStateException("String longer than " + maxLength);
        }
        return string;
    }
}
