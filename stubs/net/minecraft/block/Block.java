// Stand-in for Minecraft 1.7.10's Block: a block type, registered under its full name.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

public class Block {
	private static final Map<String, Block> registry = new HashMap<String, Block>();
	private final String name;
	public Block(String name) {
		this.name = "minecraft:"+name;
		registry.put(this.name, this);
	}
	public static Block func_149684_b(String name) { return registry.get(name); }
	public String toString() { return name; }
}
