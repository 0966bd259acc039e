/*
 * Sets up the mod when the game loads it. The constructor first calls ThirdLifePlusModTabs.load(),
 * then hands the mod event bus to the block, item, mob effect and potion registries. The class
 * also holds one network channel, and callers add message types to it through addNetworkMessage.
 */
package net.mj.thirdlife;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.mj.thirdlife.init.ThirdLifePlusModBlocks;
import net.mj.thirdlife.init.ThirdLifePlusModItems;
import net.mj.thirdlife.init.ThirdLifePlusModMobEffects;
import net.mj.thirdlife.init.ThirdLifePlusModPotions;
import net.mj.thirdlife.init.ThirdLifePlusModTabs;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("third_life_plus")
public class ThirdLifePlusMod {
    public static final Logger LOGGER = LogManager.getLogger(ThirdLifePlusMod.class);
    public static final String MODID = "third_life_plus";
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The channel's name uses the mod id for both parts. Client and server accept a peer only if
     * the version string it reports equals "1", so changing PROTOCOL_VERSION cuts off builds that
     * still use the old value.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
            () -> {
                return PROTOCOL_VERSION;
            },
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);
    /**
     * This is the next id to give a message type. It starts at 0 and grows by one with each
     * addNetworkMessage call, so both sides must register the same types in the same order or the
     * ids will not line up.
     */
    private static int messageID = 0;

    public ThirdLifePlusMod() {
        ThirdLifePlusModTabs.load();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ThirdLifePlusModBlocks.REGISTRY.register(bus);
        ThirdLifePlusModItems.REGISTRY.register(bus);

        ThirdLifePlusModMobEffects.REGISTRY.register(bus);
        ThirdLifePlusModPotions.REGISTRY.register(bus);
    }

    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }
}
