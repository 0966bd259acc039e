// Stand-in for Minecraft's Player: a profile and a 36-slot inventory whose first slot is the main hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import standin.Host;

public class Player extends LivingEntity {
	private final GameProfile gameProfile;
	public final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

	public Player(Level level, GameProfile gameProfile) {
		super(level);
		this.gameProfile = gameProfile;
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public String getScoreboardName() {
		return gameProfile.getName();
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		// The main hand is always slot 0 and the off hand is always empty, while Minecraft reads
		// the selected hotbar slot and a separate off-hand slot.
		return hand == InteractionHand.MAIN_HAND ? inventory.get(0) : ItemStack.f_41583_;
	}

	public void m_5661_(Component message, boolean actionBar) {
		Host.say((actionBar ? "[actionbar -> " : "[chat -> ") + getScoreboardName() + "] " + message.getString());
	}
}
