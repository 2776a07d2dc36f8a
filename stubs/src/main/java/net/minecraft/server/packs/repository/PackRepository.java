// Stand-in for Minecraft 1.21's resource pack repository.
package net.minecraft.server.packs.repository;

import java.util.*;

public class PackRepository {
    private final Collection<Pack> packs = new ArrayList<>();

    public Collection<Pack> getAvailablePacks() { return packs; }
}
