/*
 * Declares the mod's six mob types and supplies their attributes. Each constant is a deferred
 * holder from register, which queues a supplier that builds the type only when the entity registry
 * fires; the main mod class must attach REGISTRY to the bus first. When the attribute creation
 * event arrives, registerAttributes resolves every holder and pairs it with the matching
 * createAttributes result.
 */
package net.mcreator.somethingwatches.init;

import net.mcreator.somethingwatches.entity.DeathIsNearEntity;
import net.mcreator.somethingwatches.entity.Error666BossEntity;
import net.mcreator.somethingwatches.entity.Error666Entity;
import net.mcreator.somethingwatches.entity.TheStalkerEntity;
import net.mcreator.somethingwatches.entity.TheVictimEntity;
import net.mcreator.somethingwatches.entity.TheWatcherEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class SomethingWatchesModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "something_watches");
	/**
	 * Width 0.6 and height 1.8 give a player-sized hitbox; each type here is in the MONSTER
	 * category.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TheStalkerEntity>> THE_STALKER = register("the_stalker",
			EntityType.Builder.<TheStalkerEntity>of(TheStalkerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TheVictimEntity>> THE_VICTIM = register("the_victim",
			EntityType.Builder.<TheVictimEntity>of(TheVictimEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TheWatcherEntity>> THE_WATCHER = register("the_watcher",
			EntityType.Builder.<TheWatcherEntity>of(TheWatcherEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * The only type with a different height: 2.5 blocks tall, same width.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DeathIsNearEntity>> DEATH_IS_NEAR = register("death_is_near",
			EntityType.Builder.<DeathIsNearEntity>of(DeathIsNearEntity::new, MobCategory.MONSTER).sized(0.6f, 2.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<Error666Entity>> ERROR_666 = register("error_666",
			EntityType.Builder.<Error666Entity>of(Error666Entity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * The boss hitbox, 0.9 by 2.7, is 1.5 times the 0.6 by 1.8 of the smaller types in both width
	 * and height.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<Error666BossEntity>> ERROR_666_BOSS = register("error_666_boss",
			EntityType.Builder.<Error666BossEntity>of(Error666BossEntity::new, MobCategory.MONSTER).sized(0.9f, 2.7f));

	/**
	 * The builder is captured and only built inside the supplier, keyed by an id rebuilt from the
	 * same namespace and registryname, so the key and the registered name always agree.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("something_watches", registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(THE_STALKER.get(), TheStalkerEntity.createAttributes().build());
		event.put(THE_VICTIM.get(), TheVictimEntity.createAttributes().build());
		event.put(THE_WATCHER.get(), TheWatcherEntity.createAttributes().build());
		event.put(DEATH_IS_NEAR.get(), DeathIsNearEntity.createAttributes().build());
		event.put(ERROR_666.get(), Error666Entity.createAttributes().build());
		event.put(ERROR_666_BOSS.get(), Error666BossEntity.createAttributes().build());
	}
}
