// Stand-in for Minecraft's PlayerEntity: inventory, selected slot and item cooldowns.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1796 cooldowns = new class_1796();
    public int selectedSlot;

    public class_1657(class_1937 world) { super(null, world); }
    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return cooldowns; }
    public class_1799 method_5998(class_1268 hand) { return method_6047(); }
    public class_1799 method_6047() { return inventory.slots[selectedSlot]; }

    @Override
    public void method_5773() {
        cooldowns.ticks.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.ticks.values().removeIf(ticks -> ticks <= 0);
        for (int i = 0; i < inventory.slots.length && method_37908() instanceof class_3218 world; i++) {
            class_1799 stack = inventory.slots[i];
            if (!stack.method_7960()) stack.item.method_7888(stack, world, this, i == selectedSlot ? class_1304.field_6173 : null);
        }
        super.method_5773();
    }

    public static class class_1661 {
        /**
         * Only the 36 main slots; Minecraft's player inventory also has armor and offhand slots.
         */
        public final class_1799[] slots = new class_1799[36];

        class_1661() { Arrays.fill(slots, new class_1799(null, 0)); }
        public int method_5439() { return slots.length; }
        public class_1799 method_5438(int slot) { return slots[slot]; }
    }

    public static class class_1796 {
        private final Map<class_1792, Integer> ticks = new HashMap<>();

        public boolean method_7904(class_1799 stack) { return ticks.containsKey(stack.item); }
        public void method_62835(class_1799 stack, int duration) { ticks.put(stack.item, duration); }
    }
}
