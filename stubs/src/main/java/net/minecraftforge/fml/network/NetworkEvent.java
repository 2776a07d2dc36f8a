// Stand-in for Forge 1.16.5's network event context.
package net.minecraftforge.fml.network;

public class NetworkEvent {
    public static class Context {}
}
