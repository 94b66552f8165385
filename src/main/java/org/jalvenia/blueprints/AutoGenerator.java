package org.jalvenia.blueprints;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

import org.apache.logging.log4j.Logger;
import org.jalvenia.blueprints.util17.BlockPos;
import org.jalvenia.blueprints.util17.Util;

/**
 * Places at most one blueprint per chunk. The logger and portfolio are static, so the no-argument
 * constructor relies on an earlier two-argument construction to set them.
 */
public class AutoGenerator implements IWorldGenerator {
	static Logger logger = null;
	static Portfolio portfolio = null;
	public AutoGenerator(Portfolio portfolio, Logger l) {
		AutoGenerator.logger = l;
		AutoGenerator.portfolio = portfolio;
	}
	public AutoGenerator() {
	}
	
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// This is all going to be very brute force :(
		Blueprint bp = null;
		String bpName = null;
		BlockPos location = new BlockPos(chunkX*16,0,chunkZ*16);

		// Do not generate remote chunks.
		if( world.field_72995_K ) return;
		// look up the biome
		String biome = Util.getBiome( world, location );
		Iterator i = portfolio.auto_iterator();
		while( i.hasNext() ) {
			bpName = (String)i.next();
			bp = portfolio.blueprint(bpName);
			if( bp.auto_chance == 0.0f ) continue;
			// The chance uses a scale of 1/100000: auto_chance 0.25 passes when the roll is at
			// most 25000.
			if( random.nextInt(100000) > (bp.auto_chance*100000) ) continue;
			// within chance of generating this blueprint.  What about biome?
			if( !bp.biomes.contains(biome) && !bp.biomes.contains("Any") ) continue;
			// generate building here
			int r = random.nextInt(4);  // random rotation
			// This keeps x and z inside the current chunk: chunkX 3 gives x from 48 to 63.
			int x = random.nextInt(16)+chunkX*16;  // random location
			int z = random.nextInt(16)+chunkZ*16;
			// The ground search starts at y 128 and never goes below 0.
			int y = 128;
			location = new BlockPos(x,y,z);
			Block blk = Util.getBlock( world, location );
			// sink past air, water, leaves and logs to find the ground
			while( location.getY() > 0 && ( 
				blk == Blocks.field_150350_a || blk == Blocks.field_150355_j || 
				blk == Blocks.field_150362_t || blk == Blocks.field_150361_u ||
				blk == Blocks.field_150364_r || blk == Blocks.field_150363_s
				) ) {
				location = location.down();
				blk = Util.getBlock( world, location );
			}

			// increase location so that we are not at bottom-most block:
			location = location.up();

			if( logger != null ) logger.info( "Autogenerating a "+bpName+" at "+location.getX()+","+location.getY()+","+location.getZ()+" rot="+r);
			bp.build( world, location, r );
			// Only the first blueprint that passes both the chance and biome checks is built, so
			// portfolio order gives earlier plans priority.
			break;
		}
	}
}
