// Stand-in for Minecraft's ItemStack: an item and a count; empty when the count falls to 0.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	/** The item, or null (air) for an empty stack. */
	public Item m_41720_() {
		return isEmpty() ? null : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public ItemStack m_41777_() {
		return isEmpty() ? f_41583_ : new ItemStack(item, count);
	}

	public void m_41774_(int amount) {
		m_41764_(count - amount);
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + item;
	}
}
