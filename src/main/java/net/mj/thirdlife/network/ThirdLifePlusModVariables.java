/*
 * Stores four values per player in one capability object. Server code changes a field and then
 * calls syncPlayerVariables, which wraps that object in a message for the owning client. The
 * message writes Lives, golden_lives and temporary_heart in that order, and the buffer constructor
 * reads them back in the same order. The client handler then copies them into its local player's
 * capability.
 */
package net.mj.thirdlife.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.init.ThirdLifePlusModItems;

/**
 * The per-player lives, golden lives, temporary heart and heart item, attached to every player and
 * synced from the server to that player's client, whose HUD reads them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThirdLifePlusModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The three method references must agree: buffer's write order is the order the buffer
		// constructor reads, and handler applies the decoded copy.
		ThirdLifePlusMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Other entities get no provider, so capability lookups on them come back empty and
			// callers fall back to their own defaults.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("third_life_plus", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each attached provider owns one PlayerVariables, and the LazyOptional hands out that
		 * same instance, so changes made through the capability stay on the player.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result, and the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Lives is a double starting at 3; the HUD conditions compare it against 1, 2 and 3, so
		 * 2.5 passes the two-life check but fails the three-life one.
		 */
		public double Lives = 3;
		public double golden_lives = 0;
		public boolean temporary_heart = false;
		/**
		 * heart_name is neither written nor read by the sync message, so the client's copy keeps
		 * its default heart stack.
		 */
		public ItemStack heart_name = new ItemStack(ThirdLifePlusModItems.HEART.get());

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer target gets a packet; for any other entity the call does
			// nothing, so callers must run it on the server for the client to update.
			if (entity instanceof ServerPlayer serverPlayer)
				ThirdLifePlusMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Fields are read in the same order buffer writes them; changing one side without the
			// other shifts every later value.
			this.data = new PlayerVariables();
			this.data.Lives = buffer.readDouble();
			this.data.golden_lives = buffer.readDouble();
			this.data.temporary_heart = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.Lives);
			buffer.writeDouble(message.data.golden_lives);
			buffer.writeBoolean(message.data.temporary_heart);
		}

		/**
		 * Runs on the client: copies the synced values into the client's own player.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If the client's player has no capability, the values go into a throwaway object
				// and are lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.Lives = message.data.Lives;
				variables.golden_lives = message.data.golden_lives;
				variables.temporary_heart = message.data.temporary_heart;
			});
			// The packet is marked handled at once, while the copy itself runs later from the work
			// queue.
			context.setPacketHandled(true);
		}
	}
}
