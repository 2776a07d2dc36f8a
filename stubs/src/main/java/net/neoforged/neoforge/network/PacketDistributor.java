// Stand-in for NeoForge 1.21's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void sendToServer(T payload) {
        PayloadRegistrar.Payload<T> registered = (PayloadRegistrar.Payload<T>) PayloadRegistrar.PAYLOADS.get(payload.type());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        registered.codec().encode(buffer, payload);
        // Handles it locally with null context; NeoForge sends it to the server.
        registered.handler().accept(registered.codec().decode(buffer), null);
    }
}
