/*
 * Mixin into the custom multiplayer server list that, after each refresh, drops every collected
 * server and shows one fixed entry instead. It reaches the target's own entry lists through
 * shadowed fields and builds the entry reflectively. It therefore depends on the target's field
 * names and its constructor layout.
 */
package com.ixlalia.blazegamingenhanced.mixin;

import com.ixlalia.blazegamingenhanced.IxlaLiaEnhanced;
import com.pixelmonmod.pixelmon.client.gui.override.servers.list.ExtendedServerData;
import com.pixelmonmod.pixelmon.client.gui.override.servers.screen.CustomMultiplayerScreen;
import com.pixelmonmod.pixelmon.client.gui.override.servers.screen.CustomServerSelectionList;

import java.lang.reflect.Constructor;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.multiplayer.ServerData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CustomServerSelectionList.class)
public abstract class ServerListMixin extends ObjectSelectionList<CustomServerSelectionList.Entry> {

    /**
     * Shadowed fields bind to the target's fields of the same name and type, and they are cleared
     * along with the widget rows so the lists match what is shown.
     */
    @Shadow
    @Final
    private List<CustomServerSelectionList.NetworkServerEntry> networkServers;

    @Shadow
    @Final
    private CustomMultiplayerScreen screen;

    @Shadow
    @Final
    private List<CustomServerSelectionList.OnlineServerEntry> onlineServers;

    /**
     * Mixin constructors are not merged into the target; this one exists so the class compiles
     * against its superclass.
     */
    public ServerListMixin(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(minecraft, width, height, y, itemHeight);
    }

    // Replaces the listed servers with a single fixed entry
    @Inject(remap = false, at = @At("RETURN"), method = "refreshEntries")
    private void refreshEntries(CallbackInfo ci) {
        IxlaLiaEnhanced.LOGGER.info("here");
        // Runs at RETURN, after the original method filled the rows and lists, so clearing here
        // removes everything it added.
        this.clearEntries();
        this.onlineServers.clear();
        this.networkServers.clear();

        // If the reflective construction fails, the error is logged and the list stays empty.
        try {
            // The entry constructor is not accessible, so it is invoked reflectively
            Constructor<CustomServerSelectionList.OnlineServerEntry> constructor = (Constructor<CustomServerSelectionList.OnlineServerEntry>) CustomServerSelectionList.OnlineServerEntry.class.getDeclaredConstructors()[0];
            constructor.setAccessible(true);

            // The double cast through Object compiles because the mixin is applied to the target
            // class at runtime. The arguments assume the first declared constructor takes the
            // list, the screen and the server data, in that order.
            CustomServerSelectionList.OnlineServerEntry entry = constructor.newInstance((CustomServerSelectionList) (Object) this, this.screen, new ExtendedServerData("Ember Network", "mc.ember-network.example", ServerData.Type.OTHER));

            // Index 0 makes the entry the first online server, matching its position among the
            // emptied rows.
            this.onlineServers.add(0, entry);
            this.addEntry(entry);
        } catch (Exception e) {
            IxlaLiaEnhanced.LOGGER.error("Could not add the Ember Network entry", e);
        }
    }
}
