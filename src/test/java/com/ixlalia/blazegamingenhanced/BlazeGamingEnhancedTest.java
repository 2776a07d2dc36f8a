/*
 * JUnit checks of the NeoForge 1.21 mod and of the Fabric server list against the stubs, sharing
 * one static NeoForge bus and one Minecraft singleton across all tests. The screen test posts
 * ScreenEvent.Opening and inspects the replacement screen. The login test swaps
 * minecraft.connection and captures stdout through ForgeTest.printed. It works because the stub
 * PacketDistributor decodes each payload and runs its handler at once, and the handler's printing
 * is what gets compared. The codec test checks the wire layout byte by byte, and the list tests
 * run the stub refresh or load method and read back the resulting entries.
 */
package com.ixlalia.blazegamingenhanced;

import static com.ixlalia.enhanced.ForgeTest.printed;
import static java.nio.charset.StandardCharsets.UTF_8;
import static net.neoforged.fml.ModLoader.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import com.ixlalia.blazegamingenhanced.packets.*;
import com.pixelmonmod.pixelmon.client.gui.override.servers.list.ExtendedServerData;
import com.pixelmonmod.pixelmon.client.gui.override.servers.screen.*;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.server.packs.repository.Pack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.Executable;

// The NeoForge and Fabric parts
class BlazeGamingEnhancedTest {
    /**
     * Loading once registers the subscriber class and fills PayloadRegistrar.PAYLOADS; both stay
     * in place for every test in the JVM.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(IxlaLiaEnhanced.class);
    }

    @Test
    void onlyFirstTitleScreenOpensServerList() {
        // Both events wrap fresh, identical title screens, so any difference between them can only
        // come from state kept between posts; an Opening posted earlier in the same JVM would
        // shift which one gets swapped.
        ScreenEvent.Opening first = new ScreenEvent.Opening(new TitleScreen()), second = new ScreenEvent.Opening(new TitleScreen());
        EVENT_BUS.post(first);
        EVENT_BUS.post(second);
        // The first is replaced by a JoinMultiplayerScreen whose lastScreen is the original title
        // screen.
        assertSame(first.getScreen(), ((JoinMultiplayerScreen) first.getNewScreen()).lastScreen);
        // The stub constructor starts newScreen equal to screen, so sameness means nothing
        // replaced the second.
        assertSame(second.getScreen(), second.getNewScreen());
    }

    @Test
    void loginSendsModsAndPacksOnlyOverTheServersChannels() throws Throwable {
        // Exactly these two payload types are registered, and the same set becomes the first
        // connection's channels below.
        assertEquals(Set.of(ModPacket.ID, ResourcePackPacket.ID), PayloadRegistrar.PAYLOADS.keySet());
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.getResourcePackRepository().getAvailablePacks().add(new Pack("vanilla"));
        Executable login = () -> EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        minecraft.connection = new ClientPacketListener(PayloadRegistrar.PAYLOADS.keySet());
        // Mod ids print first, then pack ids, each list in brackets; blazegamingenhanced is the
        // @Mod value that ModLoader.load added to ModList.
        assertEquals("[blazegamingenhanced]\n[vanilla]\n", printed(login));
        minecraft.connection = new ClientPacketListener(Set.of());
        // A connection with no channels sends nothing, so nothing is printed.
        assertEquals("", printed(login));
        minecraft.connection = null;
        // With no connection at all, the login listener fails with a NullPointerException instead
        // of skipping.
        assertThrows(NullPointerException.class, login);
    }

    @Test
    void streamCodecWritesByteCountAndJoinedEntries() {
        ByteBuf buffer = Unpooled.buffer();
        IxlaLiaEnhanced.STREAM_CODEC.encode(buffer, List.of("a", "b"));
        // The prefix is the UTF-8 byte count of the joined text: a, the newline and b make 3.
        assertEquals(3, buffer.getInt(0));
        assertEquals("a\nb", buffer.toString(4, 3, UTF_8));
        // decode starts at the reader index, still 0, so it reads back this first encoding and
        // leaves the index at 7.
        assertEquals(List.of("a", "b"), IxlaLiaEnhanced.STREAM_CODEC.decode(buffer));
        IxlaLiaEnhanced.STREAM_CODEC.encode(buffer, List.of());
        // An empty list writes a 0 count and comes back as one empty string, so empty lists do not
        // round-trip.
        assertEquals(List.of(""), IxlaLiaEnhanced.STREAM_CODEC.decode(buffer));
    }

    @Test
    void pixelmonListShowsOnlyEmberNetwork() {
        CustomMultiplayerScreen screen = new CustomMultiplayerScreen();
        screen.servers.add(new ExtendedServerData("a", "a", ServerData.Type.OTHER));
        CustomServerSelectionList list = new CustomServerSelectionList(screen);
        list.refreshEntries();
        // children() holds entries in refreshEntries order, with online entries before network
        // ones.
        ServerData only = ((CustomServerSelectionList.OnlineServerEntry) list.children().get(0)).serverData;
        assertEquals(1, list.children().size());
        // The saved a entry is gone and only the pinned Ember Network entry is left, with its
        // fixed address.
        assertEquals("Ember Network mc.ember-network.example", only.field_78847_a + " " + only.field_78845_b);
    }

    @Test
    void fabricServerListDropsEmberAndPinsEmberNetwork() {
        class_642.class_8678 type = class_642.class_8678.field_45611;
        // Three cases: an address containing ember-net, the exact name Ember Network, and a name
        // that only contains ember.
        class_641 list = new class_641(List.of(new class_642("a", "ember-net.example", type), new class_642("Ember Network", "b", type), new class_642("December", "c", type)));
        list.method_2981();
        // The first two give way to one pinned entry with policy field_3768, and December is kept
        // with a null policy because method_2995 was never called on it.
        assertEquals(List.of("Ember Network play.ember-net.example field_3768", "December c null"),
                list.servers().stream().map(server -> server.field_3752 + " " + server.field_3761 + " " + server.resourcePackPolicy).toList());
    }
}
