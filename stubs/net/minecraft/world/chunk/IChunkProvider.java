// Stand-in for Minecraft 1.7.10's IChunkProvider, which the mod only hands on.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
