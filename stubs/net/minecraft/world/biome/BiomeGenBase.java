// Stand-in for Minecraft 1.7.10's BiomeGenBase: a biome, known by its name.
package net.minecraft.world.biome;

public class BiomeGenBase {
	public final String field_76791_y;
	public BiomeGenBase(String name) { field_76791_y = name; }
}
