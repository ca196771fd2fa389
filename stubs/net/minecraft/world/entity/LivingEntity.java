// Stands in for the host's LivingEntity: health from its type's attributes, damage, death and effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import standin.Host;

public abstract class LivingEntity extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier attributes = EntityAttributeCreationEvent.ATTRIBUTES.get(type);
        health = attributes == null ? 20 : (float) attributes.getValue(Attributes.MAX_HEALTH);
    }

    public float getHealth() { return health; }

    @Override
    public boolean isAlive() { return super.isAlive() && health > 0; }

    /**
     * Takes off the full amount, whereas the host lets armour reduce damage and ignores a weaker
     * hit that lands soon after another.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        health = Math.max(0, health - amount);
        Host.print("[hurt " + label() + "] " + amount + ", health " + health);
        if (health <= 0) die(source);
        return true;
    }

    public void die(DamageSource source) {
        Host.print("[death] " + label());
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
    }

    @Override
    public void kill(ServerLevel level) {
        if (!isAlive()) return;
        health = 0;
        die(damageSources().genericKill());
    }

    /**
     * Appends even when the effect is already active, whereas the host merges it with the existing
     * instance.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.add(effect);
        Host.print("[effect " + label() + "] " + effect);
        return true;
    }
}
