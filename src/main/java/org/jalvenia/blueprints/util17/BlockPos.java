/*
 * An x, y, z triple; every move returns a new BlockPos.
 */
package org.jalvenia.blueprints.util17;

// An immutable block position.
public class BlockPos {
	private final int x, y, z;
	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public BlockPos up() { return add(0, 1, 0); }
	public BlockPos down() { return add(0, -1, 0); }
	/**
	 * equals is Object's, so two positions with equal coordinates are different map keys.
	 */
	public BlockPos add(int dx, int dy, int dz) { return new BlockPos(x+dx, y+dy, z+dz); }
}
