package org.jalvenia.blueprints.directive;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import org.apache.logging.log4j.Logger;
import org.jalvenia.blueprints.util17.BlockPos;

// One step of a plan: a keyword and its arguments, as the plan file holds them.
public abstract class Directive {
	private final String keyword;
	protected final String args;
	protected Directive(String keyword, String args) {
		this.keyword = keyword;
		this.args = args;
	}
	public String description() { return null; }
	public String option() { return null; }
	public float auto_chance() { return 0.0f; }
	public boolean build( World world, BlockPos location, int r, Logger logger, Set<Block> soft ) { return true; }
	public String asText() { return keyword+" "+args; }
}
