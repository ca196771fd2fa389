// Stands in for the host's BlockState: here a block's one state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
    public Block getBlock() { return block; }

    public boolean isAir() { return block == Blocks.AIR; }
}
