// Stand-in for Minecraft's saved server (1.16.5 SRG and 1.21 names).
package net.minecraft.client.multiplayer;

public class ServerData {
    public String field_78847_a, field_78845_b; // name, ip

    public ServerData(String name, String ip, boolean lan) { field_78847_a = name; field_78845_b = ip; }
    public ServerData(String name, String ip, Type type) { this(name, ip, false); }

    public enum Type { OTHER }
}
