// Stand-in for Forge's SimpleChannel: a message sent to a player is encoded, decoded and handled on that player's client.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final ResourceLocation name;
	private final Map<Integer, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(index, new Message<>(index, messageType, encoder, decoder, messageConsumer));
	}

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		ServerPlayer player = (ServerPlayer) target.target();
		Message<M> sent = (Message<M>) messages.values().stream().filter(m -> m.type() == message.getClass()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name));
		if (player.client == null)
			return;
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(sent.index());
		sent.encoder().accept(message, buffer);
		// Delivery happens in this process, with no connection: the target's client becomes
		// Minecraft's local player, then the message is read straight back.
		Minecraft.m_91087_().f_91074_ = player.client;
		receive(messages.get((int) buffer.readByte()), buffer);
	}

	private <M> void receive(Message<M> message, FriendlyByteBuf buffer) {
		NetworkEvent.Context context = new NetworkEvent.Context();
		message.consumer().accept(message.decoder().apply(buffer), () -> context);
	}
}
