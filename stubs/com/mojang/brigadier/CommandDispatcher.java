// Stands in for Brigadier's CommandDispatcher: walks the tree word by word and runs the command reached.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final List<CommandNode<S>> roots = new ArrayList<>();

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        // Brigadier merges same-named roots; this stub appends, so the earlier one wins.
        roots.add(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        List<CommandNode<S>> children = roots;
        CommandNode<S> node = null;
        Map<String, Object> arguments = new HashMap<>();
        next:
        for (String word : input.trim().split("\\s+")) {
            CommandSyntaxException error = null;
            for (CommandNode<S> child : children) {
                if (!child.requirement().test(source)) continue;
                // Tried in registration order, unlike Brigadier, which prefers a matching literal
                // over arguments.
                if (child.type() == null) {
                    if (!child.name().equals(word)) continue;
                } else {
                    try {
                        arguments.put(child.name(), child.type().parse(word));
                    } catch (CommandSyntaxException e) {
                        error = e;
                        continue;
                    }
                }
                node = child;
                children = child.children();
                continue next;
            }
            throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command");
        }
        if (node == null || node.command() == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command().run(new CommandContext<>(source, arguments));
    }
}
