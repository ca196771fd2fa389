package net.mcreator.somethingwatches.procedures;

import net.mcreator.somethingwatches.init.SomethingWatchesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class YesProcedure {
	/**
	 * The answer to "can you see me": the iseeu sound at the given position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level)
			_level.playSound(null, BlockPos.containing(x, y, z), SomethingWatchesModSounds.ISEEU.get(), SoundSource.NEUTRAL, 1, 1);
	}
}
