/*
 * Makes a plain block with gravel sounds, destroy time 1 and explosion resistance 10, and no
 * behavior beyond those properties.
 */
package net.mcreator.somethingwatches.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidblockBlock extends Block {
	public VoidblockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GRAVEL).strength(1f, 10f));
	}
}
