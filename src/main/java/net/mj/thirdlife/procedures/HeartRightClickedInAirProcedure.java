/*
 * Handles a right-click in the air with the heart item by adding one regular life, up to 3, to the
 * entity's PLAYER_VARIABLES capability. The use is ignored when the block at (x, y, z) is any of
 * the four reviver blocks. Below 3 it writes Lives + 1 through ifPresent, calls m_41774_(1) on the
 * held stack and plays a sound. At 3 or above it only sends a message, and golden_lives is never
 * read or changed.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.init.ThirdLifePlusModBlocks;
import net.mj.thirdlife.init.ThirdLifePlusModItems;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class HeartRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Reads fall back to a new default PlayerVariables when the capability is missing. The
		// reviver test requires the block at the floored position to match none of REVIVER_0 to
		// REVIVER_3.
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == (entity
				.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives
				&& ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() != ThirdLifePlusModBlocks.REVIVER_0.get()
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != ThirdLifePlusModBlocks.REVIVER_1.get()
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != ThirdLifePlusModBlocks.REVIVER_2.get()
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != ThirdLifePlusModBlocks.REVIVER_3.get())) {
			// For example, Lives 1 becomes 2 and 2 becomes 3, so repeated use stops at 3.
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives < 3) {
				{
					double _setval = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives
							+ 1;
					// The write and syncPlayerVariables happen only if the capability exists, yet
					// the stack and sound steps after it run regardless.
					entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lives = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				itemstack.m_41774_(1);
				if (world.m_5776_())
					net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(ThirdLifePlusModItems.HEART.get()));
				// m_5776_ picks between m_5594_ with a null first argument and m_7785_, both with
				// the same sound id.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You already have three lives!"), (true));
			}
		}
	}
}
