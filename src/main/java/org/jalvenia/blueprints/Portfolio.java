/*
 * Loads each *.txt file of a folder, in sorted name order, into named Blueprints kept in load
 * order. Lines between a PUBLIC or PRIVATE PLAN header and END become Directives, and END builds
 * the Blueprint from them. A faulty line or an unreadable file is logged and skipped rather than
 * stopping the load.
 */
package org.jalvenia.blueprints;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.logging.log4j.Logger;
import org.jalvenia.blueprints.directive.*;

// The plans of a folder's *.txt files, read in name order, in the form Blueprint.save writes.
public class Portfolio {
	private Logger logger;
	/**
	 * Keyed by plan name; a later plan of the same name replaces the earlier one but keeps its
	 * place in the order.
	 */
	private LinkedHashMap<String, Blueprint> plans = new LinkedHashMap<String, Blueprint>();
	public Portfolio(File folder, Logger logger) {
		this.logger = logger;
		File[] files = folder.listFiles();
		if( files == null ) {
			logger.warn("No blueprint folder at "+folder);
			return;
		}
		// The file order decides which of two same-named plans wins and the order that
		// auto_iterator gives.
		Arrays.sort(files);
		for( File f : files ) {
			try {
				if( f.getName().endsWith(".txt") ) load(f);
			} catch(IOException ex) {
				logger.error("Unable to read file "+f+": "+ex.getMessage());
			}
		}
	}
	public Blueprint blueprint(String name) { return plans.get(name); }
	public Iterator auto_iterator() {
		List<String> names = new ArrayList<String>();
		for( Blueprint bp : plans.values() ) if( bp.auto_chance > 0 ) names.add(bp.name);
		return names.iterator();
	}
	private void load(File f) throws IOException {
		List<String> lines = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
		String[] plan = null; // PUBLIC|PRIVATE, PLAN, name, help text
		LinkedList<Directive> steps = null; // null outside a plan
		for( int n = 1; n <= lines.size(); n++ ) {
			String line = lines.get(n-1).trim();
			if( line.isEmpty() || line.startsWith("#") ) continue;
			// At most four parts, so a header's help text keeps its spaces in w[3].
			String[] w = line.split("\\s+", 4);
			try {
				// A header inside an open plan starts afresh and drops the unfinished steps; a
				// plan still open at the end of the file is dropped too.
				if( w[0].matches("PUBLIC|PRIVATE") && w[1].equals("PLAN") ) {
					plan = w;
					steps = new LinkedList<Directive>();
				} else if( steps == null ) {
					throw new IllegalArgumentException("step outside a plan");
				} else if( line.equals("END") ) {
					plans.put(plan[2], new Blueprint(plan[2], plan.length > 3 ? plan[3] : null, plan[0].equals("PUBLIC"), steps, logger));
					steps = null;
				} else {
					steps.add(directive(w[0], line.substring(w[0].length()).trim()));
				}
			} catch(RuntimeException ex) {
				// A parse error, such as BLOCK 0 x 0, loses only that line, and the open plan goes
				// on.
				logger.warn("Skipped line "+n+" of "+f+" ("+ex+"): "+line);
			}
		}
	}
	private Directive directive(String keyword, String args) {
		switch( keyword ) {
			case "DESCRIPTION": return new DescriptionDirective(args);
			case "OPTION": return new OptionDirective(args);
			case "AUTO": return new AutoDirective(args);
			case "BLOCK": return new BlockDirective(args);
		}
		throw new IllegalArgumentException("unknown keyword "+keyword);
	}
}
