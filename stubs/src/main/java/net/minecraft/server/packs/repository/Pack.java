// Stand-in for Minecraft 1.21's resource pack.
package net.minecraft.server.packs.repository;

public class Pack {
    private final String id;

    public Pack(String id) { this.id = id; }
    public String getId() { return id; }
}
