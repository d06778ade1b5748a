// Stand-in for the game with Fabric Loader: loads the mod from fabric.mod.json and plays a small world from the given actions.
package host;

import java.io.InputStreamReader;
import java.util.Map;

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

    /** Starts the mod once, as the loader does on a client: main entrypoints, client entrypoints, language. */
    public static void load() throws Exception {
        if (modId != null) return;
        JsonObject mod = read("fabric.mod.json");
        modId = mod.get("id").getAsString();
        for (String side : new String[] {"main", "client"}) {
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (entrypoint instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        for (Map.Entry<String, JsonElement> entry : read("assets/" + modId + "/lang/en_us.json").entrySet()) {
            class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
        }
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(Game.class.getClassLoader().getResourceAsStream(resource), "UTF-8")).getAsJsonObject();
    }

    /** A player at the origin facing +z, holding the pistol's default stack in the selected slot. */
    public Game() {
        world.method_8649(player);
        player.method_31548().slots[0] = item("veltato").method_7854();
    }

    public static class_1792 item(String path) {
        return class_7923.field_41178.entries.get(class_2960.method_60655(modId, path));
    }

    public static String name(class_1792 item) {
        return class_2561.method_43471("item." + item.key.id().namespace() + "." + item.key.id().path()).toString();
    }

    public void run(String... actions) {
        for (int i = 0; i < actions.length; i++) {
            System.out.println("> " + actions[i]);
            switch (actions[i]) {
                case "tabs" -> {
                    tab("combat", class_7706.field_40202);
                    tab("ingredients", class_7706.field_41062);
                }
                case "bullets" -> {
                    class_1799[] slots = player.method_31548().slots;
                    int slot = 0;
                    while (!slots[slot].method_7960()) slot++;
                    slots[slot] = new class_1799(item("bullet"), Integer.parseInt(actions[++i]));
                }
                case "target" -> {
                    boolean object = i + 1 < actions.length && actions[i + 1].equals("object") && i++ >= 0;
                    target = object ? new class_1297(null, world) : new class_1309(null, world);
                    target.method_5814(0, 0, 5);
                    world.method_8649(target);
                }
                case "use" -> System.out.println("  use: " + player.method_6047().item.method_7836(world, player, class_1268.MAIN_HAND));
                case "swing" -> player.swingHand();
                case "tick" -> {
                    for (int n = Integer.parseInt(actions[++i]); n > 0; n--) world.tick();
                }
                case "tooltip" -> {
                    boolean advanced = i + 1 < actions.length && actions[i + 1].equals("advanced") && i++ >= 0;
                    class_1799 stack = player.method_6047();
                    stack.item.method_67187(stack, null, null, line -> System.out.println("  " + line), new class_1836(advanced));
                }
                case "client" -> client();
                default -> System.out.println("  unknown action, skipped: " + actions[i]);
            }
            report();
        }
    }

    private void tab(String name, class_5321<?> key) {
        ItemGroupEvents.FabricItemGroupEntries entries = new ItemGroupEvents.FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).forEach(listener -> listener.modifyEntries(entries));
        System.out.print("  tab " + name + ":");
        entries.items.forEach(item -> System.out.print(" " + name(item) + " (max " + item.maxCount + ")"));
        System.out.println();
    }

    /** What a client does when the server spawns the projectile: makes it, ticks it and draws it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void client() {
        class_1937 clientWorld = new class_1937(true);
        class_1299 type = class_7923.field_41177.entries.get(class_2960.method_60655(modId, "veltato"));
        class_3857 projectile = (class_3857) type.factory().create(type, clientWorld);
        clientWorld.method_8649(projectile);
        for (int n = 0; n < 4; n++) clientWorld.tick();
        System.out.println("  client events: " + clientWorld.events);
        System.out.println("  client draws: " + EntityRendererRegistry.RENDERERS.get(type).create(null).render(projectile));
    }

    private void report() {
        world.events.subList(eventsShown, world.events.size()).forEach(event -> System.out.println("  " + event));
        eventsShown = world.events.size();
        int bullets = 0;
        for (class_1799 stack : player.method_31548().slots) {
            if (stack.method_31574(item("bullet"))) bullets += stack.count;
        }
        System.out.println("  held: " + player.method_6047().method_58694(class_9334.field_49628) + ", bullets " + bullets
                + ", projectiles " + world.entities.stream().filter(entity -> entity instanceof class_3857).count()
                + (target instanceof class_1309 living ? ", target health " + living.health : ""));
    }

    public static void main(String[] args) throws Exception {
        load();
        new Game().run(args);
    }
}
