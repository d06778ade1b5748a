// Stand-in for Minecraft's Registry: what is registered, by id.
package net.minecraft;

import java.util.HashMap;

public class class_2378<T> {
    public final HashMap<class_2960, T> entries = new HashMap<>();

    /**
     * A duplicate id overwrites here; Minecraft throws.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) { registry.entries.put(key.id(), value); return value; }
}
