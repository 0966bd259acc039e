// Stand-in for Minecraft's Level: blocks by position, entities and scheduled block ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

public class Level implements LevelAccessor {
	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final RandomSource random = new RandomSource() {
	};
	private long gameTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : ForgeRegistries.BLOCKS.getValue(new ResourceLocation("air")).m_49966_();
	}

	/** Sets the block; a changed block is told it was placed. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored, and the call gives true even when the state is unchanged, while
		// Minecraft gives false then.
		BlockState old = m_8055_(pos);
		blocks.put(pos, state);
		Host.say("[block] " + pos + " " + state.m_60734_());
		if (old != state)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(area) && filter.test(e)).toList();
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		if (!(entity instanceof Player))
			Host.say("[entity] " + entity);
		return true;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The player argument is ignored here, while Minecraft leaves that player out of those who
		// hear the sound.
		Host.say("[sound] " + sound + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		Host.say("[sound] " + sound + " at " + x + " " + y + " " + z + " (local)");
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		if (scheduledTicks.stream().noneMatch(t -> t.pos().equals(pos) && t.block() == block))
			scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/** Advances the game time and ticks each block whose tick is due and that is still in place. */
	protected void runBlockTicks(ServerLevel level) {
		gameTime++;
		List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.due() <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (ScheduledTick tick : due)
			if (m_8055_(tick.pos()).m_60734_() == tick.block())
				tick.block().m_213897_(m_8055_(tick.pos()), level, tick.pos(), random);
	}
}
