/*
 * Keeps a paranoia score from 0 to 100 for each player, keyed by UUID, and maps it to one of five
 * tiers that the random scare handlers in this package read every tick. Scores and the set of
 * cured players are held only in static in-memory collections, so they start empty each time the
 * server starts. Events raise the score through addParanoia, while setParanoia and the operator
 * command /paranoia set or read it directly. Once a player is cured, addParanoia no longer moves
 * their score.
 */
package net.mcreator.somethingwatches;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class ParanoiaSystem {
    /**
     * A player with no entry reads as 0, which is the CALM tier.
     */
    private static final Map<UUID, Double> paranoiaMap = new HashMap<>();
    /**
     * Nothing in this class removes a UUID from this set, so a cure lasts until the server stops.
     */
    private static final Set<UUID> curedPlayers = new HashSet<>();

    public static double getParanoia(ServerPlayer player) {
        return paranoiaMap.getOrDefault(player.getUUID(), 0.0);
    }

    public static void addParanoia(ServerPlayer player, double amount) {
        // Cured players are skipped entirely, so scares that call this leave their score where it
        // is.
        if (curedPlayers.contains(player.getUUID())) {
            return;
        }
        UUID id = player.getUUID();
        double current = paranoiaMap.getOrDefault(id, 0.0);
        // The sum is clamped to 0..100 and a negative amount lowers the score: 95 + 10 stores 100,
        // and 3 - 5 stores 0.
        double updated = Math.max(0, Math.min(100, current + amount));
        paranoiaMap.put(id, updated);
    }

    public static void setParanoia(ServerPlayer player, double amount) {
        // Unlike addParanoia, this ignores the cured set, so it can give a cured player a score
        // again; later addParanoia calls still do nothing for that player.
        double clamped = Math.max(0, Math.min(100, amount));
        paranoiaMap.put(player.getUUID(), clamped);
    }

    public static void cure(ServerPlayer player) {
        curedPlayers.add(player.getUUID());
        // Zeroing the score drops the player to CALM right away.
        paranoiaMap.put(player.getUUID(), 0.0);
    }

    public static boolean isCured(ServerPlayer player) {
        return curedPlayers.contains(player.getUUID());
    }

    public enum Tier {
        CALM, UNEASY, PARANOID, BREAKING, CORRUPTED
    }

    public static Tier getTier(ServerPlayer player) {
        double p = getParanoia(player);
        // Checked from the top down, so each bound is inclusive at its lower edge: 59.9 is
        // PARANOID, 60 is BREAKING and 19.9 is CALM.
        if (p >= 80) return Tier.CORRUPTED;
        if (p >= 60) return Tier.BREAKING;
        if (p >= 40) return Tier.PARANOID;
        if (p >= 20) return Tier.UNEASY;
        return Tier.CALM;
    }

    @EventBusSubscriber(modid = "something_watches")
    public static class ParanoiaCommand {
        @SubscribeEvent
        public static void onRegisterCommands(RegisterCommandsEvent event) {
            // Permission level 2 limits both subcommands to operators.
            event.getDispatcher().register(
                Commands.literal("paranoia")
                    .requires(source -> source.hasPermission(2))
                    .then(Commands.literal("set")
                        .then(Commands.argument("targets", EntityArgument.players())
                            .then(Commands.argument("amount", DoubleArgumentType.doubleArg(0, 100))
                                .executes(context -> {
                                    Collection<ServerPlayer> targets = EntityArgument.getPlayers(context, "targets");
                                    double amount = DoubleArgumentType.getDouble(context, "amount");
                                    for (ServerPlayer target : targets) {
                                        ParanoiaSystem.setParanoia(target, amount);
                                    }
                                    // The true flag also shows the feedback to other operators.
                                    context.getSource().sendSuccess(
                                        () -> Component.literal("Set paranoia to " + amount + " for " + targets.size() + " player(s)."),
                                        true
                                    );
                                    // Returning the count makes the command's result the number of
                                    // players affected.
                                    return targets.size();
                                })
                            )
                        )
                    )
                    .then(Commands.literal("get")
                        .then(Commands.argument("targets", EntityArgument.players())
                            .executes(context -> {
                                Collection<ServerPlayer> targets = EntityArgument.getPlayers(context, "targets");
                                for (ServerPlayer target : targets) {
                                    double p = ParanoiaSystem.getParanoia(target);
                                    Tier tier = ParanoiaSystem.getTier(target);
                                    // Sends one line per target, such as name: 42.0 (PARANOID).
                                    context.getSource().sendSuccess(
                                        () -> Component.literal(target.getName().getString() + ": " + p + " (" + tier + ")"),
                                        true
                                    );
                                }
                                return targets.size();
                            })
                        )
                    )
            );
        }
    }
}
