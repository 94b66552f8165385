package org.jalvenia.blueprints.directive;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

// AUTO <chance> <biome>[,<biome>...]: names are comma separated, since a name may hold spaces.
public class AutoDirective extends Directive {
	private final float chance;
	public Set<String> biomes;
	public AutoDirective(String args) {
		super("AUTO", args);
		String[] w = args.split("\\s+", 2);
		chance = Float.parseFloat(w[0]);
		biomes = new HashSet<String>(Arrays.asList(w[1].split("\\s*,\\s*")));
	}
	public float auto_chance() { return chance; }
}
