// Stand-in for Minecraft's ItemEntity: an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(level);
		this.item = item;
		// No random spread or spin is given here, unlike Minecraft, which sets both when the item
		// entity is built.
		m_6021_(x, y, z);
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32010_(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	@Override
	public String toString() {
		return "item " + item + " at " + m_20185_() + " " + m_20186_() + " " + m_20189_() + ", pickup delay " + pickupDelay;
	}
}
