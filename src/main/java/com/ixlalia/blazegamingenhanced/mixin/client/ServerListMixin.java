package com.ixlalia.blazegamingenhanced.mixin.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_641;
import net.minecraft.class_642;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_641.class)
public class ServerListMixin {
    @Shadow @Final
    private List<class_642> field_3749;

    // After the server list loads, drop any existing entries for the network and pin a fresh one at the top.
    @Inject(remap = false, at = @At(value = "RETURN"), method = "method_2981", cancellable = true)
    protected void load(CallbackInfo ci) {
        // Skipped entirely when the list is null, so nothing is pinned in that case.
        if (field_3749 != null) {
            // Matches the network's name or address; removal runs before the insert so the
            // entry added below is never dropped.
            field_3749.removeIf(server -> (server.field_3752.equals("Ember Network") || server.field_3761.contains("ember-net.example")));
            class_642 serverData = new class_642("Ember Network", "play.ember-net.example", class_642.class_8678.field_45611);
            serverData.method_2995(class_642.class_643.field_3768);
            // Index 0 shifts every remaining entry down one, keeping this entry first after each
            // load.
            field_3749.add(0, serverData);
        }
    }
}
