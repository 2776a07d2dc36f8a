// Stand-in for Forge 1.16.5's client network events.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent {
    public static class LoggedInEvent extends ClientPlayerNetworkEvent {}
}
