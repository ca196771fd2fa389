// Stands in for the host's LevelReader.
package net.minecraft.world.level;

public interface LevelReader {
}
