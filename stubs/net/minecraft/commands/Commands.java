// Stands in for the host's Commands: the dispatcher, with the vanilla summon, kill and advancement commands that the mod runs.
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import standin.Host;

public class Commands {
    private static final ArgumentType<ResourceLocation> ID = word -> {
        try {
            return ResourceLocation.parse(word);
        } catch (IllegalArgumentException e) {
            throw new CommandSyntaxException(e.getMessage());
        }
    };
    private static final Pattern ROTATION = Pattern.compile("Rotation:\\[([-0-9.E]+)f,([-0-9.E]+)f]");
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        // Accepts plain numbers only, while the game's summon also takes ~ and ^ coordinates and
        // lets the position be left out.
        ArgumentType<Double> coordinate = DoubleArgumentType.doubleArg(-3.0E7, 3.0E7);
        ArgumentType<String> nbt = word -> word;
        dispatcher.register(literal("summon").requires(s -> s.hasPermission(2)).then(argument("entity", ID).then(argument("x", coordinate)
                .then(argument("y", coordinate).then(argument("z", coordinate).executes(c -> summon(c, ""))
                        .then(argument("nbt", nbt).executes(c -> summon(c, c.getArgument("nbt", String.class)))))))));
        // Targets are required and nothing is reported, while the game's kill with no target kills
        // the source and reports each kill.
        dispatcher.register(literal("kill").requires(s -> s.hasPermission(2)).then(argument("targets", EntityArgument.entities()).executes(c -> {
            var targets = EntityArgument.getEntities(c, "targets");
            targets.forEach(e -> e.kill(c.getSource().getLevel()));
            return targets.size();
        })));
        // Only grant with the only mode is built, while the game also offers revoke and the
        // everything, from, through and until modes.
        dispatcher.register(literal("advancement").requires(s -> s.hasPermission(2)).then(literal("grant").then(argument("targets", EntityArgument.players())
                .then(literal("only").then(argument("advancement", ID).executes(Commands::grant))))));
    }

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
        }
    }

    private static int summon(CommandContext<CommandSourceStack> c, String nbt) throws CommandSyntaxException {
        ResourceLocation id = c.getArgument("entity", ResourceLocation.class);
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id);
        Entity entity = type == null ? null : type.create(c.getSource().getLevel(), EntitySpawnReason.COMMAND);
        if (entity == null) throw new CommandSyntaxException("Unable to summon entity " + id);
        entity.setPos(DoubleArgumentType.getDouble(c, "x"), DoubleArgumentType.getDouble(c, "y"), DoubleArgumentType.getDouble(c, "z"));
        // Applies only a Rotation tag and ignores any other NBT, while the game loads the whole
        // compound into the new entity.
        Matcher rotation = ROTATION.matcher(nbt);
        if (rotation.find()) {
            entity.setYRot(Float.parseFloat(rotation.group(1)));
            entity.setXRot(Float.parseFloat(rotation.group(2)));
        }
        c.getSource().getLevel().addFreshEntity(entity);
        return 1;
    }

    private static int grant(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        ResourceLocation id = c.getArgument("advancement", ResourceLocation.class);
        if (Host.resource("data/" + id.getNamespace() + "/advancement/" + id.getPath() + ".json") == null)
            throw new CommandSyntaxException("No advancement was found by the name '" + id + "'");
        int granted = 0;
        for (ServerPlayer player : EntityArgument.getPlayers(c, "targets")) if (player.grantAdvancement(id)) granted++;
        if (granted == 0) throw new CommandSyntaxException("Couldn't grant advancement " + id + " as they already have it");
        return granted;
    }
}
