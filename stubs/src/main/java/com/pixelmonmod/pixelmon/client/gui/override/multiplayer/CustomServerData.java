// Stand-in for Pixelmon's saved server (1.16.5).
package com.pixelmonmod.pixelmon.client.gui.override.multiplayer;

import net.minecraft.client.multiplayer.ServerData;

public class CustomServerData extends ServerData {
    public CustomServerData(String name, String ip, boolean lan) { super(name, ip, lan); }
}
