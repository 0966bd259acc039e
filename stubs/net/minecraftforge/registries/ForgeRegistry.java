// Stand-in for Forge's ForgeRegistry: names to entries, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Function<ResourceLocation, V> vanilla;

	/** vanilla, when not null, makes the game's own entry that a name asks for. */
	ForgeRegistry(Function<ResourceLocation, V> vanilla) {
		this.vanilla = vanilla;
	}

	public V register(ResourceLocation key, V value) {
		entries.put(key, value);
		return value;
	}

	public V getValue(ResourceLocation key) {
		// With vanilla set, any lookup adds a missing entry; Forge never adds on lookup.
		return vanilla == null ? entries.get(key) : entries.computeIfAbsent(key, vanilla);
	}

	public ResourceLocation getKey(V value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
