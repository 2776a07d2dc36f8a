/*
 * Client mod entry point that loads a one-key config file, registers its static event handlers and
 * the GUI listener, and builds a network channel carrying two list messages. When the client
 * player logs in, onWorldJoinEvent sends the loaded mod IDs and a list of pack strings to the
 * server over that channel. The channel is built in the constructor, and the login handler uses it
 * directly.
 */
package com.ixlalia.enhanced;

import com.ixlalia.enhanced.listener.OnGuiEvent;
import com.ixlalia.enhanced.packets.ModListPacket;
import com.ixlalia.enhanced.packets.ResourcePackListPacket;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(IxlaLiaEnhanced.MODID)
public class IxlaLiaEnhanced {

	public static final String MODID = "blazegamingenhanced";
    /**
     * Supplied as the channel's protocol version, but both accept predicates take any version, so
     * a different value on the other side is still accepted.
     */
    public static String VERSION = "1.0.0";

	public Logger getLogger() {
		return logger;
	}
	
	public static final Logger logger = LogManager.getLogger(MODID);

	private static IxlaLiaEnhanced instance;
	
	public static IxlaLiaEnhanced getInstance() {
		return instance;
	}
	
	/**
	 * A relative path, so it resolves against the process working directory.
	 */
	public static String PR_AUTO_FILEPATH = "config/ixlalia_enhanced.cfg";
	public static String AUTO = "";
	public static SimpleChannel BLAZE_GAMING_CHANNEL;

	/**
	 * Creates the file with the single line "auto=" when it is missing, then reads lines until one
	 * ends with "auto=", storing the text after the first "=" of an "auto" line in AUTO. For
	 * example "auto=abc" sets AUTO to "abc", while the default file stops the loop at once and
	 * leaves AUTO empty.
	 */
	public static void loadConfig() {
		try {
			File file = new File(PR_AUTO_FILEPATH);
			file.getParentFile().mkdirs();
			if(!file.exists()) {
				FileWriter fw = new FileWriter(file.getAbsolutePath());
				fw.write("auto=");
				fw.close();
			}
				
			try (FileReader fr = new FileReader(file.getAbsolutePath()); BufferedReader br = new BufferedReader(fr)) {
				String line = br.readLine();
				// A line with nothing after its "=" makes index 1 throw; the outer catch prints
				// the trace and AUTO keeps any value already set.
				while(line != null && !line.endsWith("auto=")) {
					String key = line.split("=")[0];
					// Only the segment between the first and second "=" is kept, so "auto=a=b"
					// yields "a".
					String value = line.split("=")[1];
				
					switch(key){
						case "auto":
							AUTO = value;
							break;
					}
					line = br.readLine();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public IxlaLiaEnhanced() {	

		// Set before anything else so getInstance returns this object to any code that runs during
		// construction.
		instance = this;
		loadConfig();
		
		// Register ourselves for server and other game events we are interested in
		MinecraftForge.EVENT_BUS.register(IxlaLiaEnhanced.class);
		MinecraftForge.EVENT_BUS.register(OnGuiEvent.class);
			
		BLAZE_GAMING_CHANNEL = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("ixlalia", "modutilities")).clientAcceptedVersions(v -> true).serverAcceptedVersions(v -> true)
	              .networkProtocolVersion(()->VERSION).simpleChannel();

	       // Discriminators 0 and 1 must match the registration on the receiving side for each
	       // message to be decoded with the right class.
	       BLAZE_GAMING_CHANNEL.registerMessage(0,
	               ModListPacket.class, ModListPacket::encode,
	               ModListPacket::new,
	               ModListPacket::handlePacket);

	       BLAZE_GAMING_CHANNEL.registerMessage(1,
	               ResourcePackListPacket.class, ResourcePackListPacket::encode,
	               ResourcePackListPacket::new,
	               ResourcePackListPacket::handlePacket);

	}

	@SubscribeEvent
	public static void onWorldJoinEvent(ClientPlayerNetworkEvent.LoggedInEvent event){
        System.out.println("send packets");
		// The mod list from ModList is reduced to mod IDs only.
		BLAZE_GAMING_CHANNEL.sendToServer(new ModListPacket(
				ModList.get().getMods().stream().map(modInfo -> modInfo.getModId()).collect(Collectors.toList())
		));

		// Sends one string per entry of the list taken from the client instance.
		BLAZE_GAMING_CHANNEL.sendToServer(new ResourcePackListPacket(
				Minecraft.func_71410_x().func_195548_H().func_198978_b().stream().map(pack -> pack.func_195790_f()).collect(Collectors.toList())
		));



	}


}
