// Stand-in for Minecraft 1.21's screen.
package net.minecraft.client.gui.screens;

public class Screen {}
