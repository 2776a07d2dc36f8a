// Stand-in for NeoForge 1.21's screen events.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public abstract class ScreenEvent extends net.neoforged.bus.api.Event {
    public static class Opening extends ScreenEvent {
        private final Screen screen;
        private Screen newScreen;

        public Opening(Screen screen) { this.screen = newScreen = screen; }
        public Screen getScreen() { return screen; }
        public Screen getNewScreen() { return newScreen; }
        public void setNewScreen(Screen newScreen) { this.newScreen = newScreen; }
    }
}
