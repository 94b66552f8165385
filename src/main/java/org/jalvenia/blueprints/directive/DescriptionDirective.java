package org.jalvenia.blueprints.directive;

// DESCRIPTION <text>: the plan's help text.
public class DescriptionDirective extends Directive {
	public DescriptionDirective(String text) { super("DESCRIPTION", text); }
	public String description() { return args; }
}
