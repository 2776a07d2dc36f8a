// Stand-in for Pixelmon's server list (1.16.5).
package com.pixelmonmod.pixelmon.client.gui.override.multiplayer;

import java.util.*;
import net.minecraft.client.multiplayer.ServerData;

public class CustomServerList {
    private final List<ServerData> serverList = new ArrayList<>();
    private final List<ServerData> saved;

    public CustomServerList(List<ServerData> saved) { this.saved = saved; }
    public List<ServerData> servers() { return serverList; }

    public void func_78853_a() {
        serverList.clear();
        serverList.addAll(saved);
    }
}
