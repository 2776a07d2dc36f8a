/*
 * Carries a list of mod ID strings from client to server. encode writes an int count and then each
 * string, and the PacketBuffer constructor reads them back in the same order; on receipt the
 * handler only prints the list.
 */
package com.ixlalia.enhanced.packets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ModListPacket {
    private List<String> mods;

    public ModListPacket(List<String> mods){
        this.mods = mods;
    }

    /**
     * The count read from the buffer also sets the list's initial capacity.
     */
    public ModListPacket(PacketBuffer packetBuffer){
        int size = packetBuffer.readInt();
        this.mods = new ArrayList<>(size);
        for(int i = 0; i < size; i++){
            this.mods.add(packetBuffer.func_150789_c(32767));
        }
    }

    public void encode(PacketBuffer packetBuffer){
        packetBuffer.writeInt(mods.size());
        for(String string : mods){
            // Null entries are written as empty strings, so the receiver gets "" instead of null.
            packetBuffer.func_180714_a(string == null ? "" : string);
        }
    }

    public static void handlePacket(ModListPacket msg, Supplier<NetworkEvent.Context> contextSupplier){
        System.out.println(msg.mods);
    }

}
