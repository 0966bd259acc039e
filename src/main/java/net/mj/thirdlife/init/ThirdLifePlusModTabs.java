/*
 * load() builds the single creative tab, with a freshly made HEART stack as its icon and no search
 * bar; it must run before any code reads the field.
 */
package net.mj.thirdlife.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ThirdLifePlusModTabs {
	public static CreativeModeTab TAB_THIRD_LIFE_PLUS_CREATIVE_TAB;

	public static void load() {
		TAB_THIRD_LIFE_PLUS_CREATIVE_TAB = new CreativeModeTab("tabthird_life_plus_creative_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(ThirdLifePlusModItems.HEART.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
