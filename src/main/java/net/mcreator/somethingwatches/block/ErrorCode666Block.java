/*
 * Makes a metal-sounding block that is hard to break and resists explosions. It tints any beacon
 * beam passing through it with a fixed opaque color, and a note block placed on it plays the
 * dragon instrument.
 */
package net.mcreator.somethingwatches.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.ARGB;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErrorCode666Block extends Block {
	public ErrorCode666Block(BlockBehaviour.Properties properties) {
		// Destroy time is 5.55 and explosion resistance is 20. Both are added to whatever
		// properties the registration passes in.
		super(properties.sound(SoundType.METAL).strength(5.55f, 20f).instrument(NoteBlockInstrument.DRAGON));
	}

	@Override
	public Integer getBeaconColorMultiplier(BlockState blockstate, LevelReader world, BlockPos pos, BlockPos beaconPos) {
		// opaque forces the alpha channel to full, so the beam multiplier is always a solid color
		// whatever the literal's own alpha bits are.
		return ARGB.opaque(-16777216);
	}
}
