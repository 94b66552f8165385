/*
 * Runs the mod's preInit on a temp config holding one Desert plan with chance 1.0. It then
 * generates chunk (1,2) over grass in a Desert world and in a Plains world.
 */
package org.jalvenia.blueprints;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BlueprintsModTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test public void generatesAutoPlansOnTheGroundOfTheirBiome() throws Exception {
		Files.write(new File(tmp.newFolder("blueprints"), "a.txt").toPath(), "PUBLIC PLAN a\nAUTO 1.0 Desert\nBLOCK 0 0 0 stone\nEND".getBytes());
		new BlueprintsMod().preInit(new FMLPreInitializationEvent(tmp.getRoot(), "blueprints"));
		for( String biome : new String[] { "Desert", "Plains" } ) {
			World w = new World(biome);
			// Chunk (1,2) spans x 16 to 31 and z 32 to 47, and i%16 and i/16 cover its 256
			// columns.
			for( int i = 0; i < 256; i++ ) w.func_147449_b(16 + i%16, 63, 32 + i/16, Blocks.field_150349_c);
			GameRegistry.generateWorld(1, 2, w, null, null);
			int placed = 0;
			for( int i = 0; i < 256; i++ ) if( w.func_147439_a(16 + i%16, 64, 32 + i/16) == Blocks.field_150348_b ) placed++;
			assertEquals(biome.equals("Desert") ? 1 : 0, placed);
			// Nothing may be written but the grass and any placed stone.
			assertEquals(256 + placed, w.blocks.size());
		}
	}
}
