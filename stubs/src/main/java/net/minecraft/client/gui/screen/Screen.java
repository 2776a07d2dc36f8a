// Stand-in for Minecraft 1.16.5's screen.
package net.minecraft.client.gui.screen;

public class Screen {}
