// Stand-in for Pixelmon's saved server (1.21).
package com.pixelmonmod.pixelmon.client.gui.override.servers.list;

import net.minecraft.client.multiplayer.ServerData;

public class ExtendedServerData extends ServerData {
    public ExtendedServerData(String name, String ip, Type type) { super(name, ip, type); }
}
