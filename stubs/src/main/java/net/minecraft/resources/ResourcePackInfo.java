// Stand-in for Minecraft 1.16.5's resource pack.
package net.minecraft.resources;

public record ResourcePackInfo(String func_195790_f) {}
