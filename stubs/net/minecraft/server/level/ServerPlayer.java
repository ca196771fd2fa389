// Stands in for the host's ServerPlayer: a player on the server, its connection, permission and advancements.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.entity.player.Player;
import standin.Host;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    private final MinecraftServer server;
    private final int permissionLevel;
    private final Set<ResourceLocation> advancements = new HashSet<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name, int permissionLevel) {
        super(level, name);
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public ServerLevel level() { return (ServerLevel) level; }

    public void sendSystemMessage(Component message) { displayClientMessage(message, false); }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(server, level(), this, permissionLevel, getX(), getY(), getZ());
    }

    public boolean grantAdvancement(ResourceLocation id) {
        if (!advancements.add(id)) return false;
        Host.print("[advancement " + label() + "] " + id);
        return true;
    }

    /**
     * Treats every coordinate as absolute and ignores relatives and setCamera, unlike the host,
     * which offsets the axes listed in relatives.
     */
    public void teleportTo(ServerLevel target, double x, double y, double z, Set<Relative> relatives, float yaw, float pitch, boolean setCamera) {
        level.removeEntity(this);
        level = target;
        setYRot(yaw);
        setXRot(pitch);
        target.addFreshEntity(this);
        teleportTo(x, y, z);
    }
}
