// Stand-in for Forge 1.16.5's SimpleChannel.
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleChannel {
    private final Map<Integer, Message> messages = new HashMap<>();

    private record Message(Class<?> type, BiConsumer encoder, Function<PacketBuffer, ?> decoder, BiConsumer handler) {}

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(index, new Message(type, encoder, decoder, handler));
    }

    // Decodes the message and runs its handler locally with a fresh Context; Forge sends the
    // packet to the server instead.
    public void sendToServer(Object message) {
        PacketBuffer buffer = new PacketBuffer();
        messages.forEach((index, sent) -> {
            if (sent.type() == message.getClass()) {
                sent.encoder().accept(message, buffer.writeByte(index));
            }
        });
        Message received = messages.get((int) buffer.readUnsignedByte());
        received.handler().accept(received.decoder().apply(buffer), (Supplier) NetworkEvent.Context::new);
    }
}
