/*
 * Carries a list of resource pack strings, with the same wire layout as the mod list: an int count
 * followed by that many strings, read back in order by the PacketBuffer constructor. Received
 * lists are only printed.
 */
package com.ixlalia.enhanced.packets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ResourcePackListPacket {
    private List<String> packs;

    public ResourcePackListPacket(List<String> packs){
        this.packs = packs;
    }

    /**
     * Reads exactly as many strings as the leading int says, in the order encode wrote them.
     */
    public ResourcePackListPacket(PacketBuffer packetBuffer){
        int size = packetBuffer.readInt();
        this.packs = new ArrayList<>(size);
        for(int i = 0; i < size; i++){
            this.packs.add(packetBuffer.func_150789_c(32767));
        }
    }

    public void encode(PacketBuffer packetBuffer){
        packetBuffer.writeInt(packs.size());
        for(String string : packs){
            // A null entry becomes "", so the count still matches the number of strings written.
            packetBuffer.func_180714_a(string == null ? "" : string);
        }
    }

    public static void handlePacket(ResourcePackListPacket msg, Supplier<NetworkEvent.Context> contextSupplier){
        System.out.println(msg.packs);
    }

}
