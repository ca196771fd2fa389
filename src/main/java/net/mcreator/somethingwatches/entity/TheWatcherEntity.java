/*
 * Mob with no goals or behaviour of its own; createAttributes adds only max health 20, ten hearts,
 * to the default mob attributes, and the entity registry installs that set.
 */
package net.mcreator.somethingwatches.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class TheWatcherEntity extends Mob {
	public TheWatcherEntity(EntityType<TheWatcherEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 20);
	}
}
