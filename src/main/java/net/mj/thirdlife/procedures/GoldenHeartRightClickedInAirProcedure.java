/*
 * Handles a right-click in the air with the golden heart item by raising one of two per-entity
 * counters held in the PLAYER_VARIABLES capability. Nothing happens when the block at (x, y, z) is
 * one of the four reviver blocks. While Lives is below 3 the use adds a regular life. Once Lives
 * is exactly 3 it adds to golden_lives up to 3, and at that cap it only sends a message. Each
 * successful branch writes through ifPresent, calls m_41774_(1) on the held stack, swings the main
 * hand and plays the same sound.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.init.ThirdLifePlusModBlocks;
import net.mj.thirdlife.init.ThirdLifePlusModItems;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class GoldenHeartRightClickedInAirProcedure {
	/**
	 * Every read below goes through orElse with a new PlayerVariables, so an entity without the
	 * capability is read as a default object. Writes go through ifPresent and are skipped for such
	 * an entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == (entity
				.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives
				&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == (entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives
				&& ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() != ThirdLifePlusModBlocks.REVIVER_0.get()
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != ThirdLifePlusModBlocks.REVIVER_1.get()
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != ThirdLifePlusModBlocks.REVIVER_2.get()
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != ThirdLifePlusModBlocks.REVIVER_3.get()))) {
			// Lives is compared as a number, so 2 goes to 3 here. A value above 3 matches neither
			// this test nor the == 3 test below, and nothing happens for it.
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives < 3) {
				{
					// The sum is stored in a local before the lambda because a captured local must
					// be effectively final.
					double _setval = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives + 1;
					entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lives = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This step and those after it run even when ifPresent wrote nothing because the
				// capability was missing.
				itemstack.m_41774_(1);
				if (world.m_5776_())
					net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(ThirdLifePlusModItems.GOLDEN_HEART.get()));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// The sound call depends on m_5776_: m_5594_ with a null first argument on one
				// side, m_7785_ on the other. Both use the same sound id, NEUTRAL source and 1, 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_wololo")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_wololo")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3) {
				// Golden lives are added only once regular lives sit at 3. For example,
				// golden_lives 1 becomes 2, and at 3 the message branch below is taken instead.
				if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives != 3) {
					{
						double _setval = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives + 1;
						entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.golden_lives = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The steps here mirror the Lives branch, but the hand swing comes before the
					// m_109113_ call.
					itemstack.m_41774_(1);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world.m_5776_())
						net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(ThirdLifePlusModItems.GOLDEN_HEART.get()));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_wololo")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_wololo")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
				} else {
					// The message is sent only to a Player, and only when its level's m_5776_ is
					// false.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Your lives are already full."), (true));
				}
			}
		}
	}
}
