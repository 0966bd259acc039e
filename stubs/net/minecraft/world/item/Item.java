// Stand-in for Minecraft's Item: by default a use on a block or in the air passes.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
	private final CreativeModeTab category;
	private final int maxStackSize;
	private final Rarity rarity;

	public Item(Item.Properties properties) {
		this.category = properties.category;
		this.maxStackSize = properties.maxStackSize;
		this.rarity = properties.rarity;
	}

	public CreativeModeTab getItemCategory() {
		return category;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.NONE;
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/**
	 * This stub always passes, while Minecraft's version starts eating when the item is edible.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.m_21120_(hand));
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
	}

	public static class Properties {
		CreativeModeTab category;
		int maxStackSize = 64;
		Rarity rarity = Rarity.COMMON;

		public Properties m_41491_(CreativeModeTab category) {
			this.category = category;
			return this;
		}

		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
