// Stands in for the host's PathNavigation: moves the mob straight toward its target each tick, no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    private static final double BLOCKS_PER_TICK = 0.3;
    private final Mob mob;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Always accepts, whereas the host returns false when it finds no path.
     */
    public boolean moveTo(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        return true;
    }

    public void tick() {
        if (target == null || !target.isAlive() || target.level() != mob.level()) return;
        double distance = mob.distanceTo(target);
        double step = Math.min(distance, BLOCKS_PER_TICK * speed) / Math.max(distance, 1e-9);
        mob.setPos(mob.getX() + (target.getX() - mob.getX()) * step, mob.getY() + (target.getY() - mob.getY()) * step,
                mob.getZ() + (target.getZ() - mob.getZ()) * step);
    }
}
