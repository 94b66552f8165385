// Stand-in for Forge 1.7.10's FMLPreInitializationEvent: the mod's log and its config folder.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final File config;
	private final String modid;
	public FMLPreInitializationEvent(File config, String modid) {
		this.config = config;
		this.modid = modid;
	}
	public Logger getModLog() { return LogManager.getLogger(modid); }
	public File getModConfigurationDirectory() { return config; }
}
