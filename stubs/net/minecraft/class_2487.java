// Stand-in for Minecraft's NbtCompound; ints only.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Optional;

public class class_2487 {
    private final LinkedHashMap<String, Integer> ints = new LinkedHashMap<>();

    public Optional<Integer> method_10550(String key) { return Optional.ofNullable(ints.get(key)); }
    public void method_10569(String key, int value) { ints.put(key, value); }

    class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.ints.putAll(ints);
        return copy;
    }

    /**
     * Map form {Ammo=12}, unlike Minecraft's SNBT {Ammo:12}.
     */
    @Override
    public String toString() { return ints.toString(); }
}
