// Stand-in for Brigadier: one builder for literals and arguments, also a node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;

import java.util.*;
import java.util.function.*;

public class ArgumentBuilder<S> {
    private final List<ArgumentBuilder<S>> arguments = new ArrayList<>();
    private final String name;
    // Null on a literal node, which takes only its own name.
    private final ArgumentType<?> type;
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) { arguments.add(argument); return this; }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    // The command the words lead to, or null; children whose requirement fails are not there.
    public Command<S> find(List<String> words, S source, Map<String, Object> values) {
        if (words.isEmpty()) return command;
        for (ArgumentBuilder<S> child : arguments) {
            if (!child.requirement.test(source)) continue;
            if (child.type != null) values.put(child.name, child.type.parse(words.get(0)));
            if (child.type != null || child.name.equals(words.get(0))) return child.find(words.subList(1, words.size()), source, values);
        }
        return null;
    }
}
