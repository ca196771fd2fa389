// Stands in for the host's BlockEntity: data kept at a block position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public abstract class BlockEntity {
    protected final BlockPos pos;

    protected BlockEntity(BlockPos pos) { this.pos = pos; }
}
