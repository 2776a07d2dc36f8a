// Stand-in for Minecraft's client (1.16.5 SRG and 1.21 names).
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.resources.ResourcePackList;
import net.minecraft.server.packs.repository.PackRepository;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ResourcePackList resourcePacks = new ResourcePackList();
    private final PackRepository packRepository = new PackRepository();
    public ClientPacketListener connection; // null until logged in

    public static Minecraft func_71410_x() { return INSTANCE; }
    public static Minecraft getInstance() { return INSTANCE; }
    public ResourcePackList func_195548_H() { return resourcePacks; }
    public PackRepository getResourcePackRepository() { return packRepository; }
    public ClientPacketListener getConnection() { return connection; }
}
