/*
 * Laid out like the mod id payload: its single list is written with the shared length-prefixed
 * codec, so the two payloads differ only in channel id.
 */
package com.ixlalia.blazegamingenhanced.packets;

import com.ixlalia.blazegamingenhanced.IxlaLiaEnhanced;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Carries the ids of the client's available resource packs on the ixlalia:rps channel.
 */
public record ResourcePackPacket(List<String> rps) implements CustomPacketPayload {
    public static final ResourceLocation RPS_PAYLOAD_ID = ResourceLocation.fromNamespaceAndPath("ixlalia", "rps");
    public static final Type<ResourcePackPacket> ID = new Type<>(RPS_PAYLOAD_ID);
    /**
     * Decoding passes the list from the shared codec to the record constructor; encoding reads it
     * back out through rps().
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ResourcePackPacket> CODEC = StreamCodec.composite(
            IxlaLiaEnhanced.STREAM_CODEC, ResourcePackPacket::rps,
            ResourcePackPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        // Returning ID lets the network layer match this payload to the codec and handler
        // registered for the rps channel.
        return ID;
    }
}
