// Stand-in for Forge 1.7.10's Mod annotation, which marks a mod class and its event handlers.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();
	String name();
	String version();
	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler {}
}
