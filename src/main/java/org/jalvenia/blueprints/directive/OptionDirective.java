package org.jalvenia.blueprints.directive;

// OPTION <words>: read by Blueprint (float, sink, dry, recurs, soft <blocks>).
public class OptionDirective extends Directive {
	public OptionDirective(String words) { super("OPTION", words); }
	public String option() { return args; }
}
