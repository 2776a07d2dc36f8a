/*
 * Shows the multiplayer screen in place of the main menu the first time the main menu opens,
 * keeping the menu as its parent; FIRST_LAUNCH then lets later openings pass through.
 */
package com.ixlalia.enhanced.listener;

import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.MultiplayerScreen;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class OnGuiEvent {
	
	public static boolean FIRST_LAUNCH = true;
	
	@SubscribeEvent
	public static void mainScreenEvent(GuiOpenEvent event) {
		if(event.getGui() instanceof MainMenuScreen) {

			if(!FIRST_LAUNCH)
				return;
			
        	FIRST_LAUNCH = false;
        	event.setGui(new MultiplayerScreen(event.getGui()));

		}
	}
	
}
