// Stand-in console host (not Minecraft, not Forge): loads the mod the way Forge does and lets a person play its jobs on a small world.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	public static MinecraftServer server;
	private static boolean loaded;
	private static final StringBuilder said = new StringBuilder();

	public static void main(String[] args) throws Exception {
		load();
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			run(line);
	}

	/** Prints one line of what a player would see or hear. */
	public static void say(String text) {
		System.out.println(text);
		said.append(text).append('\n');
	}

	/** Loads the mods that META-INF/mods.toml declares, once per JVM. */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
		Set<String> modIds = new HashSet<>();
		Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		while (matcher.find())
			modIds.add(matcher.group(1));
		List<Class<?>> classes = scan(toml.toURI());
		EventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && modIds.contains(type.getAnnotation(Mod.class).value()))
				type.getConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The dist list is ignored, so client-only subscribers are registered too, while Forge
			// skips subscribers whose dist does not match the running side.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// No RegisterEvent is posted for sound events, though Forge posts one for every registry,
		// so sound entries from a DeferredRegister never get a value.
		for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.POTIONS))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		Set<CreativeModeTab> tabs = new HashSet<>();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getItemCategory() != null && tabs.add(item.getItemCategory()))
				say("[tab] " + item.getItemCategory().getLabel() + ", icon " + item.getItemCategory().m_6976_().m_41720_() + ": "
						+ ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getItemCategory() == item.getItemCategory()).map(Item::toString).collect(Collectors.joining(", ")));
	}

	/** The classes under the root that holds META-INF/mods.toml, a folder or a jar. */
	private static List<Class<?>> scan(URI toml) throws Exception {
		Path root = toml.getScheme().equals("jar") ? FileSystems.newFileSystem(toml, Map.of()).getPath("/") : Path.of(toml).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Host.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** A fresh server with no players; the client joins it. */
	public static void start() {
		server = new MinecraftServer();
		Minecraft.m_91087_().connect();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
	}

	public static ServerPlayer player(String name) {
		return server.overworld().players().stream().filter(p -> p.getScoreboardName().equals(name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no player " + name));
	}

	/** Runs one console line and returns what it printed. */
	public static String run(String line) {
		said.setLength(0);
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#"))
			return "";
		try {
			verb(line, line.split("\\s+"));
		} catch (Exception e) {
			say("? " + line + ": " + e);
		}
		return said.toString();
	}

	private static void verb(String line, String[] w) {
		ServerLevel level = server.overworld();
		switch (w[0]) {
			case "join" -> {
				GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(w[1].getBytes()), w[1]);
				ServerPlayer player = new ServerPlayer(level, profile, w.length > 5 && w[5].equals("op") ? 4 : 0);
				player.m_6021_(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				player.client = new LocalPlayer(Minecraft.m_91087_().f_91073_, profile);
				Minecraft.m_91087_().m_91403_().playerInfo.put(profile.getId(), new PlayerInfo(player.f_8941_));
				level.m_7967_(player);
				say("[join] " + w[1]);
			}
			case "hold" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[2]));
				if (item == null)
					throw new IllegalArgumentException("no item " + w[2]);
				player(w[1]).inventory.set(0, new ItemStack(item, w.length > 3 ? Integer.parseInt(w[3]) : 1));
			}
			case "use" -> {
				ServerPlayer player = player(w[1]);
				Item item = player.m_21205_().m_41720_();
				if (item == null)
					throw new IllegalArgumentException(w[1] + " holds nothing");
				if (w.length < 5 || item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])))) == InteractionResult.PASS)
					item.m_7203_(level, player, InteractionHand.MAIN_HAND);
			}
			case "kill" -> {
				ServerPlayer victim = player(w[1]);
				say("[death] " + w[1] + (w.length > 2 ? " killed by " + w[2] : ""));
				MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(w.length > 2 ? player(w[2]) : null)));
			}
			case "pickup" -> {
				ServerPlayer player = player(w[1]);
				for (ItemEntity item : level.m_6443_(ItemEntity.class, player.getBoundingBox().m_82400_(1), e -> !e.m_32055_().isEmpty())) {
					ItemHandlerHelper.giveItemToPlayer(player, item.m_32055_());
					item.m_32055_().m_41764_(0);
				}
			}
			case "gamemode" -> player(w[1]).m_143403_(GameType.valueOf(w[2].toUpperCase(Locale.ROOT)));
			case "setblock" -> {
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(w[4]));
				if (block == null)
					throw new IllegalArgumentException("no block " + w[4]);
				level.m_7731_(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), block.m_49966_(), 3);
			}
			case "tick" -> {
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
					level.tick();
			}
			case "hud" -> {
				Minecraft.m_91087_().f_91074_ = w.length > 1 ? player(w[1]).client : null;
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(Minecraft.m_91087_().m_91268_(), new PoseStack()));
			}
			case "list" -> {
				for (ServerPlayer p : level.players())
					say("[player] " + p.getScoreboardName() + " at " + p.m_20185_() + " " + p.m_20186_() + " " + p.m_20189_() + ", "
							+ p.f_8941_.m_9290_().name().toLowerCase(Locale.ROOT) + ", team " + server.teams.getOrDefault(p.getScoreboardName(), "none")
							+ ", holding " + p.m_21205_() + ", inventory " + p.inventory.stream().filter(s -> !s.isEmpty()).toList());
			}
			case "as" -> server.m_129892_().m_230957_(player(w[1]).m_20203_(), line.substring(line.indexOf('/')));
			default -> {
				if (!line.startsWith("/"))
					throw new IllegalArgumentException("unknown verb " + w[0]);
				server.m_129892_().m_230957_(server.createCommandSourceStack(), line);
			}
		}
	}
}
