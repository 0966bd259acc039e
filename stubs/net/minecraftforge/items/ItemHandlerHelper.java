// Stand-in for Forge's ItemHandlerHelper: fills matching stacks, then empty slots, and drops what is left.
package net.minecraftforge.items;

import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import standin.Host;

public class ItemHandlerHelper {
	/**
	 * Unlike Forge's helper, this stub plays no pickup sound and stacks by item alone, ignoring
	 * tags.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		Host.say("[give] " + player.getScoreboardName() + " " + stack);
		List<ItemStack> slots = player.inventory;
		int left = stack.getCount();
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < slots.size() && left > 0; i++) {
				ItemStack slot = slots.get(i);
				if (pass == 0 ? slot.isEmpty() || slot.m_41720_() != stack.m_41720_() : !slot.isEmpty())
					continue;
				if (slot.isEmpty())
					slots.set(i, slot = new ItemStack(stack.m_41720_(), 0));
				int moved = Math.min(left, stack.m_41720_().getMaxStackSize() - slot.getCount());
				slot.m_41764_(slot.getCount() + moved);
				left -= moved;
			}
		}
		if (left > 0) {
			ItemStack rest = new ItemStack(stack.m_41720_(), left);
			player.f_19853_.m_7967_(new ItemEntity(player.f_19853_, player.m_20185_(), player.m_20186_(), player.m_20189_(), rest));
		}
	}
}
