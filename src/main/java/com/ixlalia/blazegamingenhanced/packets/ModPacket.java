/*
 * Its codec hands the whole record to the shared newline-joined list codec, so the wire form is
 * just that length-prefixed text.
 */
package com.ixlalia.blazegamingenhanced.packets;

import com.ixlalia.blazegamingenhanced.IxlaLiaEnhanced;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Carries the client's loaded mod ids on the ixlalia:mods channel.
 */
public record ModPacket(List<String> mods) implements CustomPacketPayload {
    public static final ResourceLocation MODS_PAYLOAD_ID = ResourceLocation.fromNamespaceAndPath("ixlalia", "mods");
    public static final Type<ModPacket> ID = new Type<>(MODS_PAYLOAD_ID);
    /**
     * composite with a single field decodes the list with the shared codec and wraps it with the
     * record constructor. That codec accepts any ByteBuf, so it also serves this registry-aware
     * buffer.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ModPacket> CODEC = StreamCodec.composite(
            IxlaLiaEnhanced.STREAM_CODEC, ModPacket::mods,
            ModPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
