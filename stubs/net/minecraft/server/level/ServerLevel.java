// Stands in for the host's ServerLevel: a dimension of the server.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension); }

    public BlockPos getSharedSpawnPos() { return new BlockPos(0, 64, 0); }
}
