// Stand-in for Minecraft's BlockBehaviour: placing and ticking do nothing unless a block overrides them.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	protected final Material material;

	protected BlockBehaviour(BlockBehaviour.Properties properties) {
		this.material = properties.material;
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public static class Properties {
		private final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties m_60939_(Material material) {
			return new Properties(material);
		}
	}
}
