// Stand-in for Minecraft 1.21's title screen.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {}
