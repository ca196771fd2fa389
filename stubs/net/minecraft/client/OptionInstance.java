// Stands in for the host's OptionInstance: one client option's value.
package net.minecraft.client;

import standin.Host;

public class OptionInstance<T> {
    private final String name;
    private T value;

    public OptionInstance(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public T get() { return value; }

    public void set(T value) {
        this.value = value;
        Host.print("[client] " + name + " " + value);
    }
}
