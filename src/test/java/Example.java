/*
 * Runs the Forge 1.16.5 mod, the NeoForge 1.21 mod and a Fabric server list against the stubs in
 * one process, and prints what each one produced. For each loader it loads the mod class and posts
 * two menu-opening events, printing the class of the screen each event ends with. It then adds a
 * vanilla pack, posts a login event and fills a Pixelmon server list, printing its entries. Both
 * loader sections share the singleton Minecraft stub, but the Forge and NeoForge pack lists are
 * separate collections on it.
 */
import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.*;
import com.pixelmonmod.pixelmon.client.gui.override.servers.list.*;
import com.pixelmonmod.pixelmon.client.gui.override.servers.screen.*;
import java.util.List;
import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.ResourcePackInfo;
import net.minecraft.server.packs.repository.Pack;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

// The start: drives each part as its host would
public class Example {
    public static void main(String[] args) throws Exception {
        System.out.println("== Forge 1.16.5: main menu twice, login, Pixelmon server list");
        var forge = net.minecraftforge.common.MinecraftForge.EVENT_BUS;
        // Set before ModLoader.load, because loading constructs the mod, and ForgeTest shows the
        // config file already exists right after that; here the file goes under target.
        com.ixlalia.enhanced.IxlaLiaEnhanced.PR_AUTO_FILEPATH = "target/config/ixlalia_enhanced.cfg";
        net.minecraftforge.fml.ModLoader.load(com.ixlalia.enhanced.IxlaLiaEnhanced.class);
        // The tests expect only the first opening to be swapped for a server list screen, so this
        // prints MultiplayerScreen and then MainMenuScreen.
        for (var opening : List.of(new GuiOpenEvent(new MainMenuScreen()), new GuiOpenEvent(new MainMenuScreen()))) {
            forge.post(opening);
            System.out.println(opening.getGui().getClass().getSimpleName());
        }
        // Adds one pack before login, since ForgeTest expects the login to print the mod ids and
        // then the pack ids, here [vanilla].
        Minecraft.getInstance().func_195548_H().func_198978_b().add(new ResourcePackInfo("vanilla"));
        forge.post(new net.minecraftforge.client.event.ClientPlayerNetworkEvent.LoggedInEvent());
        // The stub's func_78853_a only copies this list, but ForgeTest expects entries named or
        // addressed blaze to be gone and a pinned network to come first.
        var servers = new CustomServerList(List.of(new CustomServerData("blaze", "a", false), new CustomServerData("Other", "b", false)));
        servers.func_78853_a();
        servers.servers().forEach(Example::print);

        System.out.println("== NeoForge 1.21: title screen twice, login, Pixelmon server list");
        // The NeoForge stub loader posts every event on this one bus, RegisterPayloadHandlersEvent
        // included.
        var neoForge = net.neoforged.fml.ModLoader.EVENT_BUS;
        net.neoforged.fml.ModLoader.load(com.ixlalia.blazegamingenhanced.IxlaLiaEnhanced.class);
        for (var opening : List.of(new ScreenEvent.Opening(new TitleScreen()), new ScreenEvent.Opening(new TitleScreen()))) {
            neoForge.post(opening);
            System.out.println(opening.getNewScreen().getClass().getSimpleName());
        }
        Minecraft.getInstance().getResourcePackRepository().getAvailablePacks().add(new Pack("vanilla"));
        // The connection is built from the registered payload types, so both channels are present
        // and the login sends both packets; with no connection the login throws.
        Minecraft.getInstance().connection = new ClientPacketListener(PayloadRegistrar.PAYLOADS.keySet());
        neoForge.post(new net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent.LoggingIn());
        var screen = new CustomMultiplayerScreen();
        screen.servers.add(new ExtendedServerData("Other", "b", ServerData.Type.OTHER));
        var list = new CustomServerSelectionList(screen);
        list.refreshEntries();
        // The test expects a single Ember Network entry here, replacing the Other one.
        list.children().forEach(entry -> print(((CustomServerSelectionList.OnlineServerEntry) entry).serverData));

        System.out.println("== Fabric: server list");
        // A null type is accepted because the class_642 stub ignores it.
        var saved = new class_641(List.of(new class_642("Ember Network", "a", null), new class_642("Other", "b", null)));
        saved.method_2981();
        // resourcePackPolicy stays null unless method_2995 set it; the Fabric test expects
        // field_3768 only on the pinned entry.
        saved.servers().forEach(server -> System.out.println(server.field_3752 + " / " + server.field_3761 + " / " + server.resourcePackPolicy));
    }

    /**
     * Prints the name and address, the only two ServerData fields the stub keeps.
     */
    static void print(ServerData server) {
        System.out.println(server.field_78847_a + " / " + server.field_78845_b);
    }
}
