// Stand-in for Minecraft 1.16.5's server list screen.
package net.minecraft.client.gui.screen;

public class MultiplayerScreen extends Screen {
    public final Screen parent;

    public MultiplayerScreen(Screen parent) { this.parent = parent; }
}
