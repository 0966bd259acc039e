/*
 * Keeps each player on a team that matches their Lives count. At the end of every player tick it
 * reads Lives from the player-variables capability, falling back to a fresh PlayerVariables when
 * the capability is absent. For exactly 0, 1, 2 or 3 it dispatches two server commands through the
 * entity's own command source: a team leave, then a team join of black, red, yellow or green.
 * Because this fires every tick, the pair is re-sent on each tick while Lives holds one of those
 * values, not only when Lives changes.
 */
package net.mj.thirdlife.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

@Mod.EventBusSubscriber
public class ChangeTeamsOnTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to the END phase keeps this to one dispatch per tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry for callers that have no event; it goes through the same checks.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives) == (((entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives)))) {
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 0) {
				{
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null) {
						// The leave must come before the join. @p resolves from the entity's own
						// source position, so it picks the nearest player to that entity.
						ent.m_20194_().m_129892_().m_230957_(ent.m_20203_().m_81324_().m_81325_(4),
								"team leave @p");
					}
				}
				{
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null) {
						ent.m_20194_().m_129892_().m_230957_(ent.m_20203_().m_81324_().m_81325_(4),
								("team join black"));
					}
				}
			}
			// Each branch needs an exact match, so a Lives value such as 1.5, left by a fractional
			// add amount, hits no branch and the team stays as it was.
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 1) {
				{
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null) {
						ent.m_20194_().m_129892_().m_230957_(ent.m_20203_().m_81324_().m_81325_(4),
								"team leave @p");
					}
				}
				{
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null) {
						ent.m_20194_().m_129892_().m_230957_(ent.m_20203_().m_81324_().m_81325_(4),
								("team join red"));
					}
				}
			}
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 2) {
				{
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null) {
						ent.m_20194_().m_129892_().m_230957_(ent.m_20203_().m_81324_().m_81325_(4),
								"team leave @p");
					}
				}
				{
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null) {
						ent.m_20194_().m_129892_().m_230957_(ent.m_20203_().m_81324_().m_81325_(4),
								("team join yellow"));
					}
				}
			}
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3) {
				{
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null) {
						ent.m_20194_().m_129892_().m_230957_(ent.m_20203_().m_81324_().m_81325_(4),
								"team leave @p");
					}
				}
				{
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null) {
						ent.m_20194_().m_129892_().m_230957_(ent.m_20203_().m_81324_().m_81325_(4),
								("team join green"));
					}
				}
			}
		}
	}
}
