/*
 * JUnit checks of the Forge 1.16.5 mod against the stubs, covering config file handling, the
 * main-menu swap, the login packets and the Pixelmon server list. The mod is loaded once, with its
 * config path pointed into a temporary directory, so every test sees the same mod state and the
 * same file. printed captures standard output while an action runs, and the NeoForge tests use it
 * too.
 */
package com.ixlalia.enhanced;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.*;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.*;
import net.minecraft.resources.ResourcePackInfo;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

public class ForgeTest {
    @TempDir
    static Path dir;

    @BeforeAll
    static void load() throws Exception {
        IxlaLiaEnhanced.PR_AUTO_FILEPATH = dir.resolve("config/ixlalia_enhanced.cfg").toString();
        // Preset so the test can show that writing the default file leaves the value alone.
        IxlaLiaEnhanced.AUTO = "before";
        ModLoader.load(IxlaLiaEnhanced.class);
    }

    /**
     * Swaps System.out for an autoflushing in-memory stream while the action runs, then restores
     * it and returns the text in the platform charset.
     */
    public static String printed(Executable action) throws Throwable {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        action.execute();
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    void configIsCreatedThenReadUntilAnError() throws Exception {
        Path file = Path.of(IxlaLiaEnhanced.PR_AUTO_FILEPATH);
        // The missing file was written with an empty auto entry.
        assertEquals("auto=", Files.readString(file));
        assertEquals("before", IxlaLiaEnhanced.AUTO);
        Files.writeString(file, "auto=X\n");
        IxlaLiaEnhanced.loadConfig();
        assertEquals("X", IxlaLiaEnhanced.AUTO);
        // Reading stops at the first line without an equals sign, so auto=Y is never applied and
        // the X from the previous read remains.
        Files.writeString(file, "no equals sign\nauto=Y\n");
        IxlaLiaEnhanced.loadConfig();
        assertEquals("X", IxlaLiaEnhanced.AUTO);
    }

    @Test
    void onlyFirstMainMenuOpensServerList() throws Exception {
        GuiOpenEvent first = new GuiOpenEvent(new MainMenuScreen()), second = new GuiOpenEvent(new MainMenuScreen());
        Screen menu = first.getGui();
        EVENT_BUS.post(first);
        EVENT_BUS.post(second);
        // The first event's screen becomes a MultiplayerScreen whose parent is the original menu,
        // while the second stays a MainMenuScreen.
        assertSame(menu, ((MultiplayerScreen) first.getGui()).parent);
        assertInstanceOf(MainMenuScreen.class, second.getGui());
    }

    @Test
    void loginSendsModsAndPacks() throws Throwable {
        Minecraft.func_71410_x().func_195548_H().func_198978_b().add(new ResourcePackInfo("vanilla"));
        String received = printed(() -> EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent()));
        // send packets prints before the handlers' output: the mod ids from ModList, then the pack
        // ids added above, because the stub SimpleChannel decodes and handles each message on the
        // spot.
        assertEquals("send packets\n[blazegamingenhanced]\n[vanilla]\n", received);
    }

    @Test
    void pixelmonListDropsBlazeAndPinsSampleNetwork() {
        // The four entries are a name of blaze, an address containing blaze, and two plain entries
        // that must keep their order after the pinned one.
        CustomServerList list = new CustomServerList(List.of(new CustomServerData("blaze", "a", false),
                new CustomServerData("b", "blaze.example", false), new CustomServerData("c", "c", false), new CustomServerData("d", "d", false)));
        list.func_78853_a();
        assertEquals(List.of("Sample Network play.sample-server.example", "c c", "d d"),
                list.servers().stream().map(server -> server.field_78847_a + " " + server.field_78845_b).toList());
    }
}
