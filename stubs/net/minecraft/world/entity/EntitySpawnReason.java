// Stands in for the host's EntitySpawnReason.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    TRIGGERED, COMMAND
}
