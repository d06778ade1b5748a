// Stand-in for the game with Fabric Loader: loads the mod from fabric.mod.json and plays a small world from the given actions.
package host;

import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Game {
    public static String modId;
    public final class_3218 world = new class_3218();
    public final class_1657 player = new class_1657(world);
    public class_1297 target;
    private int eventsShown;

    // As the loader does on a client, once.
    public static void load() throws Exception {
        if (modId != null) return;
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        modId = mod.get("id").getAsString();
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        // Language strings are read here straight from the mod's en_us file; in Minecraft the
        // resource manager loads them, not Fabric Loader.
        read("assets/" + modId + "/lang/en_us.json").entrySet().forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Game.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }

    public Game() {
        world.method_8649(player);
        player.method_31548().slots[0] = item("veltato").method_7854();
    }

    public static class_1792 item(String path) {
        return class_7923.field_41178.entries.get(new class_2960(modId, path));
    }

    public static List<String> tab(class_5321<?> key) {
        ItemGroupEvents.FabricItemGroupEntries entries = new ItemGroupEvents.FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).forEach(listener -> listener.modifyEntries(entries));
        return entries.stream().map(item -> class_2561.method_43471("item." + modId + "." + item.key.id().path()) + " (" + item.maxCount + ")").toList();
    }

    public long projectiles() {
        return world.entities.stream().filter(entity -> entity instanceof class_3857).count();
    }

    public void run(String... args) {
        ArrayDeque<String> actions = new ArrayDeque<>(List.of(args));
        while (!actions.isEmpty()) {
            String action = actions.poll();
            class_1799 held = player.method_6047();
            System.out.println("> " + action);
            switch (action) {
                case "tabs" -> System.out.println("  combat " + tab(class_7706.field_40202) + ", ingredients " + tab(class_7706.field_41062));
                case "bullets" -> {
                    int slot = 0;
                    while (!player.method_31548().slots[slot].method_7960()) slot++;
                    player.method_31548().slots[slot] = new class_1799(item("bullet"), Integer.parseInt(actions.poll()));
                }
                case "target" -> {
                    target = "object".equals(actions.peek()) && actions.remove() != null ? new class_1297(null, world) : new class_1309(null, world);
                    target.method_5814(0, 0, 5);
                    world.method_8649(target);
                }
                case "use" -> System.out.println("  use: " + held.item.method_7836(world, player, class_1268.MAIN_HAND));
                case "swing" -> player.swingHand();
                case "tick" -> {
                    for (int n = Integer.parseInt(actions.poll()); n > 0; n--) world.tick();
                }
                case "tooltip" -> held.item.method_67187(held, null, null, line -> System.out.println("  " + line),
                        new class_1836("advanced".equals(actions.peek()) && actions.remove() != null));
                case "client" -> {
                    class_1937 client = new class_1937(true);
                    class_1299 type = class_7923.field_41177.entries.get(new class_2960(modId, "veltato"));
                    class_3857 projectile = (class_3857) type.factory().create(type, client);
                    client.method_8649(projectile);
                    for (int n = 0; n < 4; n++) client.tick();
                    System.out.println("  client " + client.events + ", draws " + EntityRendererRegistry.RENDERERS.get(type).create(null).render(projectile));
                }
                default -> System.out.println("  unknown action, skipped");
            }
            world.events.subList(eventsShown, world.events.size()).forEach(event -> System.out.println("  " + event));
            eventsShown = world.events.size();
            int bullets = 0;
            for (class_1799 stack : player.method_31548().slots) bullets += stack.method_31574(item("bullet")) ? stack.count : 0;
            System.out.println("  data " + held.method_58694(class_9334.field_49628) + ", bullets " + bullets + ", shots " + projectiles()
                    + (target instanceof class_1309 living ? ", target " + living.health : ""));
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        new Game().run(args);
    }
}
