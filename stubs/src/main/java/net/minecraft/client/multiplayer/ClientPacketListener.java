// Stand-in for Minecraft 1.21's connection to a server.
package net.minecraft.client.multiplayer;

import java.util.Set;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ClientPacketListener(Set<CustomPacketPayload.Type<?>> channels) {
    public boolean hasChannel(CustomPacketPayload.Type<?> type) { return channels.contains(type); }
}
