// Stand-in for Pixelmon's server screen (1.21).
package com.pixelmonmod.pixelmon.client.gui.override.servers.screen;

import java.util.*;
import net.minecraft.client.multiplayer.ServerData;

public class CustomMultiplayerScreen {
    public final List<ServerData> servers = new ArrayList<>();
}
