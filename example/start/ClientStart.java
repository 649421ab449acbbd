/*
 * Starts the mod outside the game's own launcher and reports how many entries it registered. main
 * calls load, then counts, for each ForgeRegistries field, the keys whose m_135827_() equals the
 * mod id read from mods.toml. load does its work only on the first call, because the loaded flag
 * is checked and set under the class lock. It takes its mod id and class list from modId and
 * modClasses, which both find the same mods.toml through modsToml. join stands apart and does not
 * call load: it builds the server level and player first, then the client level and player, and
 * posts the login event last.
 */
package start;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Does Forge's part in starting the mod on a client: finds the @Mod class named by META-INF/mods.toml, constructs it,
 * subscribes each @Mod.EventBusSubscriber class to the bus it names, fires the registry events, gathers the entity
 * attributes, then runs common and client setup, the client's registration of renderers, model layers and particles,
 * and the loading of each biome. join() opens a single-player world and logs a player in, as the game does.
 */
public class ClientStart {
	/**
	 * Set at the start of load, before any step that can throw, so a call made after a failed load
	 * also returns at once.
	 */
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		load();
		String modId = modId();
		// Each public field of ForgeRegistries is read statically with get(null) and cast to
		// IForgeRegistry, so a public field of any other type would fail the cast.
		for (Field field : ForgeRegistries.class.getFields()) {
			IForgeRegistry<?> registry = (IForgeRegistry<?>) field.get(null);
			// Only keys whose m_135827_() equals the id are counted. With id garretix and three
			// such keys in BIOMES, this prints "BIOMES: 3 garretix entries".
			long count = registry.getKeys().stream().filter(key -> key.m_135827_().equals(modId)).count();
			System.out.println(field.getName() + ": " + count + " " + modId + " entries");
		}
	}

	/**
	 * The warnings come from building RegistryEvent.Register from a raw IForgeRegistry, whose
	 * element type is not known here.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.m_135870_();
		String modId = modId();
		List<Class<?>> classes = modClasses();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Set before the @Mod constructors run, so this namespace is active while they execute.
		ModLoadingContext.get().setActiveNamespace(modId);
		// Only classes whose @Mod value equals the id from mods.toml are built, each through its
		// public no-argument constructor; getConstructor throws NoSuchMethodException when there
		// is none. The constructors run before the registry events are posted, so whatever they
		// attach to the mod bus, such as the REGISTRY fields MinecraftPlusMod registers, receives
		// those events.
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				type.getConstructor().newInstance();
		}
		// Only subscribers whose dist list includes Dist.CLIENT are registered. Bus.MOD goes to
		// the mod bus and any other bus value goes to MinecraftForge.EVENT_BUS; because the class
		// object is registered, its static handler methods are the ones used.
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// One Register event is posted per ForgeRegistries field, in the order getFields returns
		// them, and that order is not guaranteed to match declaration order.
		for (Field field : ForgeRegistries.class.getFields())
			modBus.post(new RegistryEvent.Register((IForgeRegistry) field.get(null)));
		// Called only after every registry event has been posted, so the registries are already
		// filled.
		ForgeHooks.modifyAttributes();
		// The setup, renderer, layer and particle events all go to the mod bus; only the biome
		// events below go to the Forge bus.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new ParticleFactoryRegisterEvent());
		// Each registered biome gets its own BiomeLoadingEvent, built from its registry name and a
		// settings builder seeded with biome.m_47536_().
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), new BiomeGenerationSettingsBuilder(biome.m_47536_())));
	}

	/**
	 * Does not call load itself. Each call makes a new MinecraftServer and ServerPlayer and
	 * overwrites the client's f_91073_ and f_91074_, so after a second call the client follows
	 * only the newest player.
	 */
	public static ServerPlayer join() {
		MinecraftServer server = new MinecraftServer();
		// Posted before the level is fetched or any player exists, so handlers see a server with
		// no player.
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
		ServerLevel level = server.m_129880_(Level.f_46428_);
		// The player is added to the level and then to the server's m_6846_().m_11314_() list,
		// both before any client state is touched.
		ServerPlayer player = new ServerPlayer(level);
		level.m_7967_(player);
		server.m_6846_().m_11314_().add(player);
		Minecraft client = Minecraft.m_91087_();
		client.setSingleplayerServer(server);
		client.m_91152_(null);
		// The client level has to exist before the LocalPlayer, which is built from it. That
		// player is then handed to the level's m_104630_ with 0.
		client.f_91073_ = new ClientLevel(Level.f_46428_);
		client.f_91074_ = new LocalPlayer(client.f_91073_);
		// Copies the server player's m_142081_() value onto the client player, so the two sides
		// share it.
		client.f_91074_.m_20084_(player.m_142081_());
		client.f_91073_.m_104630_(0, client.f_91074_);
		// Posted last, once both the server player and the client player are in place.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * Scans the whole mods.toml text and takes the first modId = "..." match, with spaces allowed
	 * around the equals sign. For modId = "garretix", group 1 is garretix. A value in single
	 * quotes does not match, and a file with no match throws IllegalStateException.
	 */
	private static String modId() throws IOException, URISyntaxException {
		Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml()));
		if (!matcher.find())
			throw new IllegalStateException("mods.toml names no mod");
		return matcher.group(1);
	}

	/**
	 * Looks the file up through ClientStart's class loader, which returns the first match on the
	 * class path. Path.of(URI) needs a URI whose file system is available, as for a file inside a
	 * class directory.
	 */
	private static Path modsToml() throws URISyntaxException {
		URL toml = ClientStart.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		return Path.of(toml.toURI());
	}

	/**
	 * Treats the directory two levels above mods.toml, the one holding META-INF, as the class root
	 * and turns each .class file under it into a class name. For example,
	 * root/garretix/block/CheeseTrapBlock.class becomes garretix.block.CheeseTrapBlock. The try
	 * block closes the stream from Files.walk.
	 */
	private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = modsToml().getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				// Loaded with initialize set to false, so no static initializer runs during the
				// scan; it runs when a class is first used, for example when load constructs it.
				// Nested and anonymous classes such as MilkExtractorBlock$1 are listed as well,
				// because their file names keep the $.
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ClientStart.class.getClassLoader()));
			}
		}
		return classes;
	}
}
