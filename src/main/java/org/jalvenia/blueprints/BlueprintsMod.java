package org.jalvenia.blueprints;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;

import org.apache.logging.log4j.Logger;

// The mod: reads the plans of config/blueprints and hands them to the world generator.
@Mod(modid = "blueprints", name = "Blueprints", version = "1.0")
public class BlueprintsMod {
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		Logger logger = event.getModLog();
		Portfolio portfolio = new Portfolio(new File(event.getModConfigurationDirectory(), "blueprints"), logger);
		GameRegistry.registerWorldGenerator(new AutoGenerator(portfolio, logger), 0);
	}
}
