// Stand-in for Minecraft 1.16.5's resource pack list.
package net.minecraft.resources;

import java.util.*;

public class ResourcePackList {
    private final Collection<ResourcePackInfo> packs = new ArrayList<>();

    public Collection<ResourcePackInfo> func_198978_b() { return packs; }
}
