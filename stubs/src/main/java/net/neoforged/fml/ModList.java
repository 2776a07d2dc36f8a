// Stand-in for NeoForge 1.21's list of loaded mods.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.neoforgespi.language.IModInfo;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<IModInfo> mods = new ArrayList<>();

    public static ModList get() { return INSTANCE; }
    public List<IModInfo> getMods() { return mods; }
}
