// Stand-in for the Minecraft+Forge host. Arguments: config folder, biome, N. Starts the mod, then
// generates N x N chunks of grass at y 63 and prints each block the plans placed.

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import org.jalvenia.blueprints.BlueprintsMod;

public class HostRun {
	public static void main(String[] args) {
		new BlueprintsMod().preInit(new FMLPreInitializationEvent(new File(args[0]), BlueprintsMod.class.getAnnotation(Mod.class).modid()));
		int n = Integer.parseInt(args[2]);
		World world = new World(args[1]);
		for( int x = 0; x < n*16; x++ )
			for( int z = 0; z < n*16; z++ ) world.func_147449_b(x, 63, z, Blocks.field_150349_c);
		for( int cx = 0; cx < n; cx++ )
			for( int cz = 0; cz < n; cz++ ) {
				Map<String, Block> before = new HashMap<String, Block>(world.blocks);
				GameRegistry.generateWorld(cx, cz, world, null, null);
				for( Map.Entry<String, Block> e : world.blocks.entrySet() )
					if( e.getValue() != before.get(e.getKey()) ) System.out.println(e.getKey()+" "+e.getValue());
			}
	}
}
