// Stand-in for Forge 1.16.5's list of loaded mods.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<ModInfo> mods = new ArrayList<>();

    public static ModList get() { return INSTANCE; }
    public List<ModInfo> getMods() { return mods; }

    public interface ModInfo {
        String getModId();
    }
}
