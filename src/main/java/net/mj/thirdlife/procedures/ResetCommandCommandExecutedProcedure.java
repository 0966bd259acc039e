/*
 * Resets each player matched by the reset_name selector to three lives, no golden lives and no
 * temporary heart, syncing each change. It then puts a spectating target back into creative or
 * survival by permission level and runs team commands that move it into the green team. A target
 * already in that state is left unchanged, and the sender gets a notice instead. Capability reads
 * fall back to a fresh PlayerVariables when a target has no capability, so such a target is judged
 * by the default values, while the ifPresent writes skip it.
 */
package net.mj.thirdlife.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class ResetCommandCommandExecutedProcedure {
	/**
	 * Does nothing when entity is null, even though entity is only used here to receive the
	 * feedback messages.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "reset_name")) {
				if (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())
						.temporary_heart == entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).temporary_heart
						&& entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives == entityiterator
								.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives
						&& entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives == entityiterator
								.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives) {
					// Three lives, zero golden lives and no temporary heart count as normal; only
					// this exact combination skips the reset, so for example 3 lives with 1 golden
					// life is still reset.
					if (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives == 3
							&& entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives == 0
							&& !entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).temporary_heart) {
						// Feedback goes to entity, not to the target, and only when entity is a
						// Player that passes the same level check used before the team commands.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("Target is already normal!"), true);
					} else {
						{
							// Each field is set and synced in its own block, so a target is synced
							// three times in a row; the final values do not depend on the order.
							entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.temporary_heart = false;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Lives = 3;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.golden_lives = 0;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// The message is sent before the gamemode and team steps, so it appears
						// even when those steps change nothing.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("Target reset."), true);
						// For a ServerPlayer this reads its own game mode; otherwise, when the
						// level check passes, it looks up the mode listed for the player's profile
						// id, and a missing entry counts as not spectator. Any other entity gives
						// false, so non-players skip the mode change.
						if (new Object() {
							public boolean checkGamemode(Entity ent) {
								if (ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (ent.f_19853_.m_5776_() && ent instanceof Player _plr) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator)) {
							// Permission level 4 returns the target in creative mode, any other
							// level in survival mode.
							if (entityiterator.m_20310_(4)) {
								if (entityiterator instanceof ServerPlayer _player)
									_player.m_143403_(GameType.CREATIVE);
							} else {
								if (entityiterator instanceof ServerPlayer _player)
									_player.m_143403_(GameType.SURVIVAL);
							}
						}
						{
							// Both team commands run from the target's own command source raised
							// to permission 4, so @p is resolved from the target's position. The
							// leave command runs before the join command.
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4), "team leave @p");
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4), "team join green");
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// A selector that fails to parse or matches nothing is printed and reported to the
			// sender.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
