/*
 * Checks the area around a reviver block at x, y, z for players who have zero lives and are in
 * spectator mode. The block's variant, REVIVER_1, REVIVER_2 or REVIVER_3, decides whether 1, 2 or
 * 3 lives are restored through a setlives command. For a qualifying player, the block is swapped
 * back to REVIVER_0, the player is put into survival and is then moved to stand above the block.
 */
package net.mj.thirdlife.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.mj.thirdlife.init.ThirdLifePlusModBlocks;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class ReviverTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Vec3 _center = new Vec3(x, y, z);
		// The entities found in the box around the point are sorted ascending by their distance to
		// it, so the nearest entity is handled first.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
			}
		}.compareDistOf(x, y, z)).collect(Collectors.toList());
		for (Entity entityiterator : _entfound) {
			// A player without the capability is compared against a fresh PlayerVariables. The
			// spectator check is the same one the reset command uses: the server-side game mode,
			// or else the mode listed for the player's profile id.
			if (entityiterator instanceof Player && entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives == 0
					&& new Object() {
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
				// The block is read again for each variant. Once any branch swaps it to REVIVER_0,
				// none of the three checks match for the remaining entities, so each call revives
				// at most one player, the nearest qualifying one.
				if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == ThirdLifePlusModBlocks.REVIVER_1.get()) {
					world.m_7731_(new BlockPos(x, y, z), ThirdLifePlusModBlocks.REVIVER_0.get().m_49966_(), 3);
					{
						Entity _ent = entityiterator;
						// Lives are set from the player's own source at permission 4 before the
						// teleport, so @p is resolved from where the player stood when it was
						// found.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4), "setlives @p 1");
					}
					if (entityiterator instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
					{
						Entity _ent = entityiterator;
						// The player is placed at the block's horizontal centre, 1.5 above its
						// base. For example, a block at (4, 70, -2) gives (4.5, 71.5, -1.5). A
						// ServerPlayer also gets the same coordinates and its current rotation
						// through a second call.
						_ent.m_6021_((x + 0.5), (y + 1.5), (z + 0.5));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((x + 0.5), (y + 1.5), (z + 0.5), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// Same steps as the REVIVER_1 branch, restoring 2 lives.
				if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == ThirdLifePlusModBlocks.REVIVER_2.get()) {
					world.m_7731_(new BlockPos(x, y, z), ThirdLifePlusModBlocks.REVIVER_0.get().m_49966_(), 3);
					{
						Entity _ent = entityiterator;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4), "setlives @p 2");
					}
					if (entityiterator instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
					{
						Entity _ent = entityiterator;
						_ent.m_6021_((x + 0.5), (y + 1.5), (z + 0.5));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((x + 0.5), (y + 1.5), (z + 0.5), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// Same steps again, restoring 3 lives.
				if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == ThirdLifePlusModBlocks.REVIVER_3.get()) {
					world.m_7731_(new BlockPos(x, y, z), ThirdLifePlusModBlocks.REVIVER_0.get().m_49966_(), 3);
					{
						Entity _ent = entityiterator;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4), "setlives @p 3");
					}
					if (entityiterator instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
					{
						Entity _ent = entityiterator;
						_ent.m_6021_((x + 0.5), (y + 1.5), (z + 0.5));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((x + 0.5), (y + 1.5), (z + 0.5), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}
