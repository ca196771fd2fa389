// Stands in for the host's MobEffects: the vanilla effects the mod gives, registered under minecraft:.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    public static final MobEffect NAUSEA = register("nausea");
    public static final MobEffect DARKNESS = register("darkness");
    public static final MobEffect BLINDNESS = register("blindness");

    private static MobEffect register(String name) {
        return BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.parse(name), new MobEffect());
    }
}
