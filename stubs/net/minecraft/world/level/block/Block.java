// Stand-in for Minecraft's Block: one state per block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
	private final BlockState defaultBlockState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	@Override
	public String toString() {
		// This stub gives just the registry key, while Minecraft wraps it as Block{key}.
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(this));
	}
}
