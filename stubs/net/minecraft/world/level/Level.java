// Stands in for the host's Level: block states and block entities by position, and the entities in it.
package net.minecraft.world.level;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import standin.Host;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("overworld"));
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new CopyOnWriteArrayList<>();

    protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }

    public ResourceKey<Level> dimension() { return dimension; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Stores the state without updating neighbours, and only an oak sign gets a block entity,
     * whereas the host notifies neighbours and creates any block entity the block declares.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() == Blocks.OAK_SIGN) blockEntities.put(pos, new SignBlockEntity(pos));
        Host.print("[block] " + pos + " " + BuiltInRegistries.BLOCK.getKey(state.getBlock()));
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        Host.print("[entity] + " + entity.label() + " at " + Host.xyz(entity.getX(), entity.getY(), entity.getZ()) + " yaw " + Host.xyz(entity.getYRot()));
        return true;
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) Host.print("[entity] - " + entity.label());
    }

    public List<Entity> getAllEntities() { return entities; }

    /**
     * Tests only the entity's position, whereas the host counts any entity whose bounding box
     * touches the box.
     */
    public List<Entity> getEntities(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && box.contains(e.getX(), e.getY(), e.getZ())).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntities(null, box).stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * A negative range finds nobody here, whereas the host treats it as no limit.
     */
    public Player getNearestPlayer(Entity from, double range) {
        return getEntitiesOfClass(Player.class, from.getBoundingBox().inflate(range)).stream()
                .filter(p -> p.isAlive() && p.distanceTo(from) <= range).min(Comparator.comparingDouble(p -> p.distanceTo(from))).orElse(null);
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Host.print("[sound] " + Host.soundName(sound.location()) + " at " + pos);
    }
}
