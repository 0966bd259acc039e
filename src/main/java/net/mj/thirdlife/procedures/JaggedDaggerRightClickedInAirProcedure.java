/*
 * Handles a right-click in the air with the jagged dagger, which removes one regular life and
 * moves the entity to a team matching the new count. Any non-zero golden_lives blocks the use with
 * a message, and Lives of 1 is refused with a warning. From 3 the count drops to 2 and the entity
 * joins team yellow; from 2 it drops to 1 and joins team red. Each removal also gives the
 * heart_name stack from the capability to a player and applies a mob effect, while other Lives
 * values do nothing.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class JaggedDaggerRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == (entity
				.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives
				&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == (entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives) {
			// Golden lives are checked first, so Lives of 2 or 3 is left untouched while
			// golden_lives is any non-zero value, such as 1.
			if((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives != 0) {
				if(entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Your Golden Life is immune to the Jagged Dagger."), true);
			} else {
				// Only the values 3 and 2 lead anywhere below. For example, Lives 0 or 4 passes
				// this test but matches neither branch, so nothing happens.
				if((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives != 1) {
					// Both branches follow the same order: swing, write Lives - 1 with
					// syncPlayerVariables inside ifPresent, sound, team commands, returned item,
					// effect.
					if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						{
							// The new value is computed into a local first because the lambda can
							// only capture an effectively final local.
							double _setval = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives - 1;
							entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Lives = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							// Both team commands run only when m_5776_ is false and m_20194_ is
							// non-null. Leave runs before join, so the join is the last team
							// change made.
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4), ("team leave @p"));
						}
						{
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4), ("team join yellow"));
						}
						if (entity instanceof Player _player) {
							// The heart_name stack comes from the capability, or from a default
							// PlayerVariables when the capability is absent. m_41764_(1) is called
							// on it before ItemHandlerHelper.giveItemToPlayer, which inserts it
							// into the inventory or drops it in the world when there is no room.
							ItemStack _setstack = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ThirdLifePlusModVariables.PlayerVariables())).heart_name;
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// The MobEffectInstance lasts 120 ticks, six seconds at the standard 20
						// ticks per second, with amplifier 1, which is level II.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120, 1, false, true));
					} else if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 2) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						{
							double _setval = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives - 1;
							entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Lives = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4), ("team leave @p"));
						}
						{
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4), ("team join red"));
						}
						// A non-Player entity still loses the life and gets the effect but
						// receives no item.
						if (entity instanceof Player _player) {
							ItemStack _setstack = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ThirdLifePlusModVariables.PlayerVariables())).heart_name;
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120, 1, false, true));
					}
				} else {
					// Lives of exactly 1 only gets a message, shown to a Player when m_5776_ is
					// false, so this procedure never lowers Lives below 1.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("This is your last life, you do not want that gone."), (true));
				}
			}
		}
	}
}
