// Stand-in for Forge's AttachCapabilitiesEvent, posted on the game bus when an entity is built.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		// The key is ignored, so a repeated key is kept here, while Forge throws on a duplicate
		// key.
		capabilities.add(provider);
	}

	public List<ICapabilityProvider> getCapabilities() {
		return capabilities;
	}
}
