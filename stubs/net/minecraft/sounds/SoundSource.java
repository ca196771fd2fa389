// Stands in for the host's SoundSource: the volume channels.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, HOSTILE, NEUTRAL
}
