/*
 * Holds a named plan as an ordered list of directives and builds it into a world. The constructor
 * scans the directives once to take the help text, the option flags, the soft-block set, and any
 * auto-generation chance and biomes. build optionally moves the origin vertically, then runs every
 * directive in order against that origin. asText and save turn the plan back into text.
 */
package org.jalvenia.blueprints;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.apache.logging.log4j.Logger;
import org.jalvenia.blueprints.directive.AutoDirective;
import org.jalvenia.blueprints.directive.Directive;
import org.jalvenia.blueprints.util17.BlockPos;
import org.jalvenia.blueprints.util17.Util;

public class Blueprint {
	/**
	 * Set only by OPTION directives in the constructor; dry also forces floaty on.
	 */
	private boolean floaty = false;
	private boolean dry = false;
	private boolean recurse = false;
	public boolean visible = true;
	private LinkedList steps = null;
	public String name;
	public String helptext = "No description available";
	public float auto_chance = 0.0f;
	/**
	 * Empty unless an auto directive with a valid chance supplies its own set.
	 */
	public Set biomes = new HashSet<String>();
	private Logger logger = null;
	/**
	 * Passed to every directive's build; it starts with air and both waters, and a soft option
	 * replaces these defaults.
	 */
	private HashSet<Block> softlist = new HashSet<Block>();
	public Blueprint(String name, String description, Boolean v, LinkedList steps, Logger logger) {
		this.name = name;
		this.steps = steps;
		this.visible = v;
		this.logger = logger;
		if( description!=null && !description.isEmpty()) helptext = description;
		softlist.add(Blocks.field_150350_a); // air
		softlist.add(Blocks.field_150355_j); // still water
		softlist.add(Blocks.field_150358_i); // flowing water
		// With no steps the scan is skipped, so all flags and the chance keep their defaults.
		if( steps.isEmpty() ) {
			logger.warn("["+name+"] Created a blueprint with no steps?"); 
			return;
		}
		Iterator i = this.steps.iterator();
		while( i.hasNext() ) {
			Directive d = (Directive)( i.next() );
			String s = d.description();
			// A description directive is not checked for options or a chance, and a later one
			// overwrites an earlier one.
			if( s!=null ) {
				helptext = s;
				continue;
			}
			s = d.option();
			if( s!=null ) {
				// Matching is by substring and runs in this order, so "float sink" ends
				// non-floating while "sink dry" ends floating.
				if( s.contains("float") ) floaty = true;
				if( s.contains("sink") ) floaty = false;
				if( s.contains("dry") ) {
					dry = true;
					floaty = true;
				}
				if( s.contains("recurs") )
					recurse = true;
				// Each soft option clears the set again, so only the last one counts; tokens are
				// split on whitespace or commas and get the "minecraft:" prefix when they have no
				// namespace.
				if( s.startsWith("soft") ) {
					softlist.clear();
					String[] soft = s.split("[\\s,]+");
					for( String blockname : soft ) {
						if( !blockname.contains(":") ) blockname = "minecraft:"+blockname; // add the minecraft shorthand if needed
						Block b = Block.func_149684_b(blockname);  // get the block by name
						if( b == null ) {
							logger.warn("Invalid block name in OPTION SOFT directive: "+blockname);
						}
						else softlist.add(b); // add id to set. Does not allow for metadata-specific softness :S
					}
				}
				continue;
			}
			// Does it have an Auto directive?
			float f = d.auto_chance();
			// Only chances in (0,1] are kept; for example 0.005 is logged as 500.0/100000. Values
			// of zero or below are ignored without a log, and all directives stay in steps either
			// way.
			if( f>0 && f<=1 ) { // maximum 100%
				auto_chance = f;
				biomes = ((AutoDirective)d).biomes;
				logger.info("Added an auto-generated plan '"+this.name+"', chance "+ Math.floor(auto_chance*100000) + "/"+100000);
				continue;
			}
			if( f>1 )  logger.info( "Invalid auto chance "+f);
		}
	}
	public boolean isVisible() { return visible; }
	public boolean setVisible(boolean v) {
		this.visible = v;
		return this.visible;
	}
	public String helpText() {if( helptext!=null) return helptext; else return "No description available"; }
	public String name() { return name; }
	/**
	 * Returns false for a remote world or an empty plan, and otherwise the result of the last step
	 * run; r goes unchanged to every step.
	 */
	public boolean build( World world, BlockPos location, int r ) {
		boolean rv = true; // return value.

		if( world.field_72995_K ) {
			// remote - nothing doing
			logger.warn("Blueprint build called with remote world!  Should never happen.");
			return false;
		}

		if( steps==null || steps.size() == 0 ) {
			logger.warn("Build of '"+name+"' had no steps!  This seems wrong...");
			return false;
		}
		logger.info("Build of blueprint '"+name+"' starting: "+steps.size()+" steps");

		// First the origin drops while the block below is in the set, stopping at y 0. Then it
		// rises while the block above is not in the set, stopping below 128. For example, starting
		// at y 70 over air down to ground at 63 ends at 64, with the up pass not moving.
		if( floaty ) {
			Set<Block> floatthrough = new HashSet();
			// Blocks a floating build may pass through on its way to the surface
			floatthrough.add(Blocks.field_150350_a);
			floatthrough.add(Blocks.field_150364_r);
			floatthrough.add(Blocks.field_150363_s);
			floatthrough.add(Blocks.field_150362_t);
			floatthrough.add(Blocks.field_150361_u);
			floatthrough.add(Blocks.field_150327_N);
			floatthrough.add(Blocks.field_150328_O);
			floatthrough.add(Blocks.field_150398_cm);
			floatthrough.add(Blocks.field_150433_aE);
			floatthrough.add(Blocks.field_150464_aj);
			floatthrough.add(Blocks.field_150423_aK);
			floatthrough.add(Blocks.field_150440_ba);
			floatthrough.add(Blocks.field_150393_bb);
			floatthrough.add(Blocks.field_150394_bc);
			floatthrough.add(Blocks.field_150392_bi);
			floatthrough.add(Blocks.field_150436_aH);
			floatthrough.add(Blocks.field_150434_aF);
			floatthrough.add(Blocks.field_150469_bN);
			floatthrough.add(Blocks.field_150448_aq);
			floatthrough.add(Blocks.field_150478_aa);
			floatthrough.add(Blocks.field_150488_af);
			floatthrough.add(Blocks.field_150404_cg);
			floatthrough.add(Blocks.field_150465_bP);
			floatthrough.add(Blocks.field_150473_bD);
			floatthrough.add(Blocks.field_150480_ab);
			// Without these, the drop stops at a liquid's surface, so a dry plan sits on top of
			// it.
			if( !dry ) { // non-dry plans sink through liquids
				floatthrough.add(Blocks.field_150353_l);
				floatthrough.add(Blocks.field_150356_k);
				floatthrough.add(Blocks.field_150355_j);
				floatthrough.add(Blocks.field_150358_i);
			}
			BlockPos blk = location.down();
			Block b = Util.getBlock(world,blk);
			while( blk.getY() > 0 && floatthrough.contains(b) ) {
				location = location.down();
				blk = location.down();
				b = Util.getBlock(world,blk);
			}
			blk = location.up();
			b = Util.getBlock(world,blk);
			while( blk.getY() < 128 && !floatthrough.contains(b) ) {
				location = location.up();
				blk = location.up();
				b = Util.getBlock(world,blk);
			}
			logger.info("Floating Y coordinate to surface level: "+location.getY());
		}

		// Begin building it!
		Iterator i = steps.iterator();
		// Stops at the first failing step and returns false; blocks placed by earlier steps stay
		// in the world.
		while( i.hasNext() ) {
			Directive d = (Directive)( i.next() );
			rv = d.build( world, location, r, logger, softlist);
			if( !rv ) {
				logger.error("Build of '"+name+"' failed with step: ["+d.asText()+"]");
				break;
			}
		}
		return rv;
	}
	public String asText(){
		String s = ""; Iterator i = steps.iterator();
		// Output is a PUBLIC or PRIVATE header line, one line per directive indented by two
		// spaces, then END.
		if( visible ) { s="PUBLIC"; } else { s="PRIVATE"; }
		s+=" PLAN "+name+" "+helptext+"\n";
		while( i.hasNext() ) {
			Directive d = (Directive)( i.next() );
			s += "  "+d.asText()+"\n";
		}
		s+="END\n";
		return s;
	}
	public boolean save( String f ) {
		// save plan to file.
		boolean rv = true;
		// A null path writes nothing; an existing file is truncated by FileOutputStream.
		if( f == null ) return false;
		Writer writer = null;
		try {
			writer = new BufferedWriter( new OutputStreamWriter( new FileOutputStream(f), "utf-8") );
			writer.write("# Blueprint for: "+name+"\n");
			writer.write("# "+helptext+"\n");
			writer.write("# "+steps.size()+" steps.\n");
			writer.write(asText()+"\n");
			writer.write("# End of blueprint\n");
		} catch(IOException ex) {
			logger.error( "Unable to write file "+f+": "+ex.getMessage());
			rv = false;
		} finally {
			// Any close error is swallowed, including the null writer left when opening the file
			// failed.
			try{ writer.close();} catch(Exception ex) {}
		}
		return rv;
	}
}
