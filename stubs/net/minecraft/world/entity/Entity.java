// Stand-in for Minecraft's Entity: a position in a level, and the capabilities gathered when it is built.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public Level f_19853_;
	private double x, y, z;
	private float yRot, xRot;
	private final List<ICapabilityProvider> capabilities;

	public Entity(Level level) {
		this.f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * This stub gives the class's simple name, while Minecraft gives the entity's UUID string and
	 * players override it with their name.
	 */
	public String getScoreboardName() {
		return getClass().getSimpleName();
	}

	public MinecraftServer m_20194_() {
		return f_19853_ instanceof ServerLevel level ? level.getServer() : null;
	}

	protected int getPermissionLevel() {
		return 0;
	}

	public boolean m_20310_(int level) {
		return getPermissionLevel() >= level;
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, new Vec3(x, y, z), f_19853_ instanceof ServerLevel level ? level : null, getPermissionLevel(), false);
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public Direction m_6350_() {
		return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[Math.floorMod((int) Math.floor(yRot / 90 + 0.5), 4)];
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20238_(Vec3 target) {
		double dx = x - target.x(), dy = y - target.y(), dz = z - target.z();
		return dx * dx + dy * dy + dz * dz;
	}

	/** A standing player's box, 0.6 wide and 1.8 high. */
	public AABB getBoundingBox() {
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}
}
