// Stand-in for Forge's EventBus: calls listeners by event type, in EventPriority order, then in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(EventPriority priority, Class<?> type, Consumer<Event> consumer) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	@SuppressWarnings("unchecked")
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			method.setAccessible(true);
			addListener(subscribe.priority(), false, (Class<Event>) method.getParameterTypes()[0], event -> {
				try {
					method.invoke(statics ? null : target, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			});
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		// receiveCancelled is ignored. The sort is stable, so listeners with equal priority keep
		// their registration order.
		listeners.add(new Listener(priority, eventType, (Consumer<Event>) consumer));
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : List.copyOf(listeners))
			if (listener.type().isInstance(event))
				listener.consumer().accept(event);
		// This always gives false because no event is ever cancelled here, while Forge returns
		// whether the event was cancelled.
		return false;
	}
}
