/*
 * Unpacks a BlockPos into the separate x, y, z arguments that the 1.7.10 World methods take.
 */
package org.jalvenia.blueprints.util17;

import net.minecraft.block.Block;
import net.minecraft.world.World;

// World access by BlockPos, through Minecraft 1.7.10's members.
public class Util {
	public static Block getBlock( World world, BlockPos p ) { return world.func_147439_a(p.getX(), p.getY(), p.getZ()); }
	public static void setBlock( World world, BlockPos p, Block b ) { world.func_147449_b(p.getX(), p.getY(), p.getZ(), b); }
	/**
	 * The biome is read per column, ignoring y, and is given by its name.
	 */
	public static String getBiome( World world, BlockPos p ) { return world.func_72807_a(p.getX(), p.getZ()).field_76791_y; }
}
