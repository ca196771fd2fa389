// Stands in for the host's EntityArgument: a player name, or a selector @a, @p, @s, @e with type= and distance=.. options.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
    private final boolean playersOnly;

    private EntityArgument(boolean playersOnly) { this.playersOnly = playersOnly; }

    public static EntityArgument players() { return new EntityArgument(true); }

    public static EntityArgument entities() { return new EntityArgument(false); }

    @Override
    public Selector parse(String word) throws CommandSyntaxException {
        if (!word.startsWith("@")) return new Selector('n', word, Map.of());
        // Only @a, @p, @s and @e are known here, while the game also accepts @r and @n.
        if (word.length() < 2 || "apse".indexOf(word.charAt(1)) < 0 || (playersOnly && word.charAt(1) == 'e'))
            throw new CommandSyntaxException("Unknown selector type '" + word + "'");
        Map<String, String> options = new HashMap<>();
        if (word.length() > 2) {
            if (word.charAt(2) != '[' || !word.endsWith("]")) throw new CommandSyntaxException("Invalid selector " + word);
            for (String option : word.substring(3, word.length() - 1).split(",")) {
                String[] pair = option.split("=", 2);
                if (pair.length != 2) throw new CommandSyntaxException("Expected value for option '" + pair[0] + "'");
                options.put(pair[0], pair[1]);
            }
        }
        return new Selector(word.charAt(1), word, options);
    }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<ServerPlayer> players = context.getArgument(name, Selector.class).find(context.getSource()).stream()
                .filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }

    public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<Entity> entities = context.getArgument(name, Selector.class).find(context.getSource());
        if (entities.isEmpty()) throw new CommandSyntaxException("No entity was found");
        return entities;
    }

    public record Selector(char kind, String text, Map<String, String> options) {
        List<Entity> find(CommandSourceStack source) {
            Stream<? extends Entity> found = switch (kind) {
                // Names match case-sensitively here, while the game's lookup of a player by name
                // ignores case.
                case 'n' -> source.getServer().getPlayerList().getPlayers().stream().filter(p -> p.getName().getString().equals(text));
                case 's' -> Stream.ofNullable(source.getEntity());
                case 'e' -> source.getLevel().getAllEntities().stream().filter(Entity::isAlive);
                default -> source.getServer().getPlayerList().getPlayers().stream();
            };
            if (options.containsKey("type")) {
                ResourceLocation type = ResourceLocation.parse(options.get("type"));
                found = found.filter(e -> type.equals(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType())));
            }
            if (options.containsKey("distance")) {
                // Distance is read as an upper bound after every ".." is dropped, while the game
                // parses a min..max range where either end may be left out.
                double max = Double.parseDouble(options.get("distance").replace("..", ""));
                found = found.filter(e -> source.distanceTo(e) <= max);
            }
            if (kind == 'p') found = found.min(Comparator.comparingDouble(source::distanceTo)).stream();
            return List.copyOf(found.toList());
        }
    }
}
