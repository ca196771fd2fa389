/*
 * Gives the origin variant exactly the same block behavior as ErrorCode666Block: metal sounds,
 * dragon note block instrument, the same strength and the same opaque beacon tint.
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

public class ErrorCode666OriginBlock extends Block {
	public ErrorCode666OriginBlock(BlockBehaviour.Properties properties) {
		// Uses destroy time 5.55 and explosion resistance 20, layered onto the properties supplied
		// by the register.
		super(properties.sound(SoundType.METAL).strength(5.55f, 20f).instrument(NoteBlockInstrument.DRAGON));
	}

	@Override
	public Integer getBeaconColorMultiplier(BlockState blockstate, LevelReader world, BlockPos pos, BlockPos beaconPos) {
		// Full alpha from opaque keeps the beacon beam tint solid rather than translucent.
		return ARGB.opaque(-16777216);
	}
}
