// Stands in for the host's BlockBehaviour: a block's properties; the stand-in neither breaks blocks nor plays their sounds.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public static class Properties {
        public static Properties of() { return new Properties(); }

        public Properties sound(SoundType sound) { return this; }

        public Properties strength(float destroyTime, float explosionResistance) { return this; }

        public Properties instrument(NoteBlockInstrument instrument) { return this; }
    }
}
