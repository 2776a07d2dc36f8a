/*
 * Mixin into CustomServerList that runs when its func_78853_a method returns and edits the loaded
 * list. It drops entries where either of two string fields contains "blaze", then puts a fixed
 * entry first. Setting remap=false keeps the method name exactly as written.
 */
package com.ixlalia.enhanced.mixin;

import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.CustomServerData;
import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.CustomServerList;

import java.util.List;

import net.minecraft.client.multiplayer.ServerData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CustomServerList.class)
public abstract class ServerListMixin {
	
    @Final
    @Shadow
	private List<ServerData> serverList;
    
	@Inject(  remap = false,
	        at = @At("RETURN"),
	        method = "func_78853_a",
	        cancellable = true)
	protected void load(CallbackInfo ci) {
		
		// Skips the edit when the list is unset, which avoids a NullPointerException.
		if(this.serverList != null) {
			serverList.removeIf(serverData -> serverData.field_78847_a.contains("blaze") || serverData.field_78845_b.contains("blaze"));
			// Index 0 places this entry ahead of every loaded one, and adding it after the filter
			// means the filter cannot remove it.
			serverList.add(0, new CustomServerData("Sample Network", "play.sample-server.example", false));
		}
		
	}
	
}
