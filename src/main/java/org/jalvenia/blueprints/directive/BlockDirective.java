/*
 * Parses a BLOCK step once. On each build it turns the step's offset by r quarter turns about the
 * plan's location, and it sets the block only where the present block is in the soft set.
 */
package org.jalvenia.blueprints.directive;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import org.apache.logging.log4j.Logger;
import org.jalvenia.blueprints.util17.BlockPos;
import org.jalvenia.blueprints.util17.Util;

// BLOCK <x> <y> <z> <block>: placed at the turned offset where the block there is soft.
public class BlockDirective extends Directive {
	private final int x, y, z;
	private final String blockname;
	public BlockDirective(String args) {
		super("BLOCK", args);
		String[] w = args.split("\\s+");
		x = Integer.parseInt(w[0]);
		y = Integer.parseInt(w[1]);
		z = Integer.parseInt(w[2]);
		// A bare name gets the minecraft namespace, so stone becomes minecraft:stone.
		blockname = w[3].contains(":") ? w[3] : "minecraft:"+w[3];
	}
	public boolean build( World world, BlockPos location, int r, Logger logger, Set<Block> soft ) {
		Block b = Block.func_149684_b(blockname);
		if( b == null ) {
			logger.error("Invalid block name in BLOCK directive: "+blockname);
			return false;
		}
		int dx = x, dz = z;
		// Example: (1,2) with r=1 gives (-2,1), and four turns give back (1,2).
		for( int i = 0; i < r; i++ ) { // a quarter turn clockwise: (x,z) -> (-z,x)
			int t = dx;
			dx = -dz;
			dz = t;
		}
		BlockPos p = location.add(dx, y, dz);
		if( soft.contains(Util.getBlock(world, p)) ) Util.setBlock(world, p, b);
		return true;
	}
}
