/*
 * Client-only mod class that opens the server list in place of the first title screen, and on
 * login reports the client's mod ids and available resource pack ids to the server. Each report is
 * sent only when the server has the matching channel. The payloads are registered as an optional
 * set, so connections without them still work. Both payload records build their codecs from the
 * shared list codec at the bottom, so changing its byte layout changes both packets.
 */
package com.ixlalia.blazegamingenhanced;

import com.ixlalia.blazegamingenhanced.packets.ModPacket;
import com.ixlalia.blazegamingenhanced.packets.ResourcePackPacket;
import com.mojang.logging.LogUtils;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.packs.repository.Pack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforgespi.language.IModInfo;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

@Mod(value = IxlaLiaEnhanced.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = IxlaLiaEnhanced.MODID, value = Dist.CLIENT)
public class IxlaLiaEnhanced {

    public static final String MODID = "blazegamingenhanced";
    public static final Logger LOGGER = LogUtils.getLogger();

    public IxlaLiaEnhanced(ModContainer container) {}

    /**
     * Static and never reset, so only the first title screen opened in a game process is
     * redirected; later title screens show normally.
     */
    public static boolean FIRST_LAUNCH = true;

    // On the first title screen of the session, open the server list instead
    @SubscribeEvent
    public static void mainScreenEvent(ScreenEvent.Opening event) {
        if (event.getScreen() instanceof TitleScreen) {
            if (!FIRST_LAUNCH) {
                return;
            }

            FIRST_LAUNCH = false;

            // The title screen is passed as the parent, so leaving the server list returns to it.
            event.setNewScreen(new JoinMultiplayerScreen(event.getScreen()));
        }
    }

    @SubscribeEvent
    public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        // Throws NullPointerException if no connection exists when the login event fires.
        ClientPacketListener listener = Objects.requireNonNull(Minecraft.getInstance().getConnection());

        // hasChannel is true only when the server negotiated this payload, so servers without the
        // channel are sent nothing.
        if (listener.hasChannel(ModPacket.ID)) {
            PacketDistributor.sendToServer(new ModPacket(ModList.get().getMods().stream().map(IModInfo::getModId).collect(Collectors.toList())));
        }

        if (listener.hasChannel(ResourcePackPacket.ID)) {
            // Sends the ids of every available pack, not only the selected ones.
            PacketDistributor.sendToServer(new ResourcePackPacket(Minecraft.getInstance().getResourcePackRepository().getAvailablePacks().stream().map(Pack::getId).collect(Collectors.toList())));
        }
    }

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // optional() lets a connection proceed when the other side lacks these channels, which is
        // why onLoggingIn checks hasChannel before sending.
        final PayloadRegistrar registrar = event.registrar("ixlalia").optional();

        // Both payloads go client to server only; each lambda resolves to the handleDataOnMain
        // overload for its own payload type.
        registrar.playToServer(
                ModPacket.ID,
                ModPacket.CODEC,
                (payload, context) -> handleDataOnMain(payload, context)
        ).playToServer(
                ResourcePackPacket.ID,
                ResourcePackPacket.CODEC,
                (payload, context) -> handleDataOnMain(payload, context)
        );
    }

    /**
     * Prints the received mod id list to standard output.
     */
    public static void handleDataOnMain(final ModPacket data, IPayloadContext context) {
        System.out.println(data.mods());
    }

    public static void handleDataOnMain(final ResourcePackPacket data, IPayloadContext context) {
        System.out.println(data.rps());
    }

    // Length-prefixed UTF-8 text with the list entries joined by newlines
    public static StreamCodec<@NotNull ByteBuf, @NotNull List<String>> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public List<String> decode(ByteBuf buffer) {
            // The length counts UTF-8 bytes, not characters, matching what encode writes.
            int length = buffer.readInt();
            String content = buffer.readCharSequence(length, StandardCharsets.UTF_8).toString();

            // An empty list encodes as an empty string and decodes as a list holding one empty
            // entry; the list from toList is unmodifiable.
            return Arrays.stream(content.split("\n")).toList();
        }

        @Override
        public void encode(ByteBuf buffer, List<String> entries) {
            // Example: entries a and bc join to a, newline, bc, which is 4 UTF-8 bytes, so the
            // buffer gets the int 4 followed by those 4 bytes.
            byte[] bytes = String.join("\n", entries).getBytes(StandardCharsets.UTF_8);

            buffer.writeInt(bytes.length);
            buffer.writeBytes(bytes);
        }
    };
}
