/*
 * Registers the mod's five sound events in one deferred register. Each event's registry id and the
 * location it plays from share the same namespace and path, so the glitch_scream entry resolves to
 * something_watches:glitch_scream.
 */
package net.mcreator.somethingwatches.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SomethingWatchesModSounds {
	/**
	 * Declared before the entries because static fields initialize in order and every register
	 * call reads it.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "something_watches");
	/**
	 * A variable-range event's audible distance grows with playback volume instead of being a
	 * fixed range.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GLITCH_SCREAM = REGISTRY.register("glitch_scream",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scream")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ISEEU = REGISTRY.register("iseeu",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "iseeu")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GLITCH_SCARE = REGISTRY.register("glitch_scare",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scare")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BED_GLITCH = REGISTRY.register("bed_glitch",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "bed_glitch")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FAKELAG = REGISTRY.register("fakelag", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "fakelag")));
}
