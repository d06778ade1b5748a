// Stand-in for Minecraft's World: its entities, and the sounds and particles played, as events.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> events = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_1282.class_8109 method_48963() { return new class_1282.class_8109(); }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        events.add("sound " + sound.id());
    }

    public void method_60511(class_1657 except, double x, double y, double z, class_3417.class_6880 sound, class_3419 category, float volume, float pitch) {
        events.add("sound " + sound.comp_349().id());
    }

    /**
     * Logs on any world; in Minecraft only a client world shows particles from this call.
     */
    public void method_8466(String particle, boolean force, boolean canSpawnOnMinimal, double x, double y, double z, double vx, double vy, double vz) {
        events.add("particle " + particle + " 1");
    }

    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.removed) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
    }
}
