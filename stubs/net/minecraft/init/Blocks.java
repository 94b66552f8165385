// Stand-in for Minecraft 1.7.10's Blocks: the block types the mod reads.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	/**
	 * Only these names are registered in this stub, so func_149684_b finds no other vanilla block,
	 * unlike Minecraft, which registers them all.
	 */
	public static final Block
		field_150350_a = new Block("air"),
		field_150348_b = new Block("stone"),
		field_150349_c = new Block("grass"),
		field_150346_d = new Block("dirt"),
		field_150347_e = new Block("cobblestone"),
		field_150344_f = new Block("planks"),
		field_150358_i = new Block("flowing_water"),
		field_150355_j = new Block("water"),
		field_150356_k = new Block("flowing_lava"),
		field_150353_l = new Block("lava"),
		field_150364_r = new Block("log"),
		field_150363_s = new Block("log2"),
		field_150362_t = new Block("leaves"),
		field_150361_u = new Block("leaves2"),
		field_150327_N = new Block("yellow_flower"),
		field_150328_O = new Block("red_flower"),
		field_150478_aa = new Block("torch"),
		field_150480_ab = new Block("fire"),
		field_150488_af = new Block("redstone_wire"),
		field_150464_aj = new Block("wheat"),
		field_150448_aq = new Block("rail"),
		field_150433_aE = new Block("snow"),
		field_150434_aF = new Block("cactus"),
		field_150436_aH = new Block("reeds"),
		field_150423_aK = new Block("pumpkin"),
		field_150440_ba = new Block("melon_block"),
		field_150393_bb = new Block("pumpkin_stem"),
		field_150394_bc = new Block("melon_stem"),
		field_150392_bi = new Block("waterlily"),
		field_150473_bD = new Block("tripwire"),
		field_150469_bN = new Block("potatoes"),
		field_150465_bP = new Block("skull"),
		field_150404_cg = new Block("carpet"),
		field_150398_cm = new Block("double_plant");
}
