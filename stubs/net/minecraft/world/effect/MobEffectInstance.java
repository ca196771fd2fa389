// Stands in for the host's MobEffectInstance: an effect, its duration in ticks and amplifier.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
    @Override
    public String toString() { return BuiltInRegistries.MOB_EFFECT.getKey(effect) + " " + duration + " " + amplifier; }
}
