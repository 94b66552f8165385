// Stand-in for Forge 1.7.10's GameRegistry: keeps world generators and runs them on a new chunk.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry {
	private static final List<IWorldGenerator> generators = new ArrayList<IWorldGenerator>();
	/**
	 * Ignores the weight in this stub, unlike Forge, which orders generators by it.
	 */
	public static void registerWorldGenerator(IWorldGenerator generator, int weight) { generators.add(generator); }
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		for( IWorldGenerator g : generators )
			g.generate(new Random(((long)chunkX << 32) + chunkZ), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}
}
