// Stand-in for Minecraft 1.7.10's World: blocks kept in a map, air where none was set, one biome everywhere.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;

public class World {
	public boolean field_72995_K = false; // remote
	public final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	private final BiomeGenBase biome;
	public World(String biome) { this.biome = new BiomeGenBase(biome); }
	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(x+" "+y+" "+z);
		return b == null ? Blocks.field_150350_a : b;
	}
	public boolean func_147449_b(int x, int y, int z, Block b) {
		blocks.put(x+" "+y+" "+z, b);
		return true;
	}
	public BiomeGenBase func_72807_a(int x, int z) { return biome; }
}
