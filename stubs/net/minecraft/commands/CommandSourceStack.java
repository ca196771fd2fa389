// Stands in for the host's CommandSourceStack: who runs a command, where, and with which permission.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import standin.Host;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerLevel level;
    private final Entity entity;
    private final int permission;
    private final double x, y, z;

    public CommandSourceStack(MinecraftServer server, ServerLevel level, Entity entity, int permission, double x, double y, double z) {
        this.server = server;
        this.level = level;
        this.entity = entity;
        this.permission = permission;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public CommandSourceStack withLevel(ServerLevel level) { return new CommandSourceStack(server, level, entity, permission, x, y, z); }

    public CommandSourceStack withPosition(Vec3 pos) { return new CommandSourceStack(server, level, entity, permission, pos.x, pos.y, pos.z); }

    public boolean hasPermission(int level) { return permission >= level; }

    public MinecraftServer getServer() { return server; }

    public ServerLevel getLevel() { return level; }

    public Entity getEntity() { return entity; }

    public double distanceTo(Entity other) { return Math.sqrt(other.distanceToSqr(x, y, z)); }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /**
     * Both senders here only print with a [command] prefix, while the game sends the text to the
     * source, and sendSuccess with broadcastToAdmins set also sends it to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { Host.print("[command] " + message.get().getString()); }

    public void sendFailure(Component message) { Host.print("[command] " + message.getString()); }
}
