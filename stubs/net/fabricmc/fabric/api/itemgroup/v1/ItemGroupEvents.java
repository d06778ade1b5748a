// Stand-in for Fabric API's ItemGroupEvents: each creative tab's listeners, and the entries they add.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final HashMap<class_5321<?>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<?> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event()); }

    public static class Event extends ArrayList<ModifyEntries> {
        public void register(ModifyEntries listener) { add(listener); }
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }

    /**
     * Holds bare items, where Minecraft's entries hold item stacks.
     */
    public static class FabricItemGroupEntries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) { add(item); }
    }
}
