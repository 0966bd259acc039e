// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB(Vec3 start, Vec3 end) {
		this(Math.min(start.x(), end.x()), Math.min(start.y(), end.y()), Math.min(start.z(), end.z()), Math.max(start.x(), end.x()), Math.max(start.y(), end.y()), Math.max(start.z(), end.z()));
	}

	public AABB m_82400_(double value) {
		return new AABB(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
	}

	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
}
