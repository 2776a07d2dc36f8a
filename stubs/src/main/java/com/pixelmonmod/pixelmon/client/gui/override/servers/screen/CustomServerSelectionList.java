// Stand-in for Pixelmon's server list widget (1.21).
package com.pixelmonmod.pixelmon.client.gui.override.servers.screen;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.multiplayer.ServerData;

public class CustomServerSelectionList extends ObjectSelectionList<CustomServerSelectionList.Entry> {
    private final List<OnlineServerEntry> onlineServers = new ArrayList<>();
    private final List<NetworkServerEntry> networkServers = new ArrayList<>();
    private final CustomMultiplayerScreen screen;

    public CustomServerSelectionList(CustomMultiplayerScreen screen) {
        super(Minecraft.getInstance(), 0, 0, 0, 0);
        this.screen = screen;
    }

    public void refreshEntries() {
        clearEntries();
        onlineServers.clear();
        screen.servers.forEach(server -> onlineServers.add(new OnlineServerEntry(screen, server)));
        onlineServers.forEach(this::addEntry);
        networkServers.forEach(this::addEntry);
    }

    public abstract static class Entry {}

    public static class NetworkServerEntry extends Entry {}

    public class OnlineServerEntry extends Entry {
        public final ServerData serverData;

        OnlineServerEntry(CustomMultiplayerScreen screen, ServerData serverData) { this.serverData = serverData; }
    }
}
