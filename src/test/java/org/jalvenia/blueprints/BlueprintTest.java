/*
 * Tests plan loading, building and saving against the stub World, whose unset positions read as
 * air.
 */
package org.jalvenia.blueprints;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.jalvenia.blueprints.util17.BlockPos;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BlueprintTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	private Portfolio load(String... files) throws IOException {
		File folder = tmp.newFolder();
		// The files are named 0.txt, 1.txt and so on, so name order follows argument order for up
		// to ten files.
		for( int i = 0; i < files.length; i++ ) Files.write(new File(folder, i+".txt").toPath(), files[i].getBytes("UTF-8"));
		return new Portfolio(folder, LogManager.getLogger());
	}
	private Blueprint plan(String steps) throws IOException {
		return load("PUBLIC PLAN p\n"+steps+"\nEND").blueprint("p");
	}

	@Test public void loadsPlanFiles() throws IOException {
		// The comment, the blank line, the BLOCK line with coordinate x and the WALL line outside
		// a plan are each skipped, and the rest still loads.
		Portfolio p = load("# x\n\nPRIVATE PLAN hid\nEND\nPUBLIC PLAN h Help\n DESCRIPTION Hut\n AUTO 0.5 Plains, Extreme Hills\n BLOCK 0 x 0 stone\n BLOCK 0 0 0 stone\nEND",
			"WALL 1\nPUBLIC PLAN barn\n AUTO 1 Any\nEND");
		assertFalse(p.blueprint("hid").isVisible());
		Blueprint h = p.blueprint("h");
		assertEquals(0.5f, h.auto_chance, 0);
		assertEquals(new HashSet<String>(Arrays.asList("Plains", "Extreme Hills")), h.biomes);
		// The DESCRIPTION replaces the header's help text Help, and the skipped BLOCK line is
		// absent.
		assertEquals("PUBLIC PLAN h Hut\n  DESCRIPTION Hut\n  AUTO 0.5 Plains, Extreme Hills\n  BLOCK 0 0 0 stone\nEND\n", h.asText());
		Iterator auto = p.auto_iterator();
		// h from 0.txt comes before barn from 1.txt, and hid has no AUTO, so it is left out.
		assertEquals("h", auto.next());
		assertEquals("barn", auto.next());
		assertFalse(auto.hasNext());
		assertNull(new Portfolio(new File(tmp.getRoot(), "none"), LogManager.getLogger()).blueprint("h"));
	}

	@Test public void buildsTurnedOverSoftBlocksUntilAnUnknownOne() throws IOException {
		World w = new World("Plains");
		w.func_147449_b(0, 1, 0, Blocks.field_150346_d);
		// With r=1, BLOCK 1 0 2 lands at (-2,0,1), and the planks at (0,1,0) must leave the dirt
		// there.
		assertTrue(plan("BLOCK 1 0 2 stone\nBLOCK 0 1 0 planks").build(w, new BlockPos(0, 0, 0), 1));
		assertEquals(Blocks.field_150348_b, w.func_147439_a(-2, 0, 1));
		assertEquals(Blocks.field_150346_d, w.func_147439_a(0, 1, 0));
		// With soft dirt the planks replace the dirt, but air at (1,0,0) is no longer soft, so it
		// stays.
		plan("OPTION soft dirt\nBLOCK 0 1 0 planks\nBLOCK 1 0 0 planks").build(w, new BlockPos(0, 0, 0), 0);
		assertEquals(Blocks.field_150344_f, w.func_147439_a(0, 1, 0));
		assertEquals(Blocks.field_150350_a, w.func_147439_a(1, 0, 0));
		// The unknown block makes build return false; the block before it is placed and the one
		// after is not.
		assertFalse(plan("BLOCK 2 0 0 stone\nBLOCK 3 0 0 nosuch\nBLOCK 4 0 0 stone").build(w, new BlockPos(0, 0, 0), 0));
		assertEquals(Blocks.field_150348_b, w.func_147439_a(2, 0, 0));
		assertEquals(Blocks.field_150350_a, w.func_147439_a(4, 0, 0));
	}

	@Test public void floatsDownThroughLiquidsUnlessDry() throws IOException {
		World w = new World("Plains");
		// Two columns hold stone at y 60 under water at 61 to 63.
		for( int x = 0; x < 2; x++ ) {
			w.func_147449_b(x, 60, 0, Blocks.field_150348_b);
			for( int y = 61; y < 64; y++ ) w.func_147449_b(x, y, 0, Blocks.field_150355_j);
		}
		plan("OPTION dry\nBLOCK 0 0 0 planks").build(w, new BlockPos(0, 99, 0), 0);
		plan("OPTION float\nBLOCK 0 0 0 planks").build(w, new BlockPos(1, 99, 0), 0);
		// The dry plan lands on the water at y 64, and the float plan sinks through it onto the
		// stone at 61.
		assertEquals(Blocks.field_150344_f, w.func_147439_a(0, 64, 0));
		assertEquals(Blocks.field_150344_f, w.func_147439_a(1, 61, 0));
	}

	@Test public void savedPlanLoadsBack() throws IOException {
		Blueprint bp = plan("OPTION float\nAUTO 0.25 Plains\nBLOCK 0 0 0 stone");
		File folder = tmp.newFolder();
		assertTrue(bp.save(new File(folder, "p.txt").getPath()));
		assertEquals(bp.asText(), new Portfolio(folder, LogManager.getLogger()).blueprint("p").asText());
		// A null path gives false.
		assertFalse(bp.save(null));
	}
}
