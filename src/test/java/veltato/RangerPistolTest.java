/*
 * Drives the pistol mod through the Game harness: every test gets a fresh world whose player holds
 * the pistol stack in slot 0, and Game.load registers the mod once per run. Tests script use,
 * swing and tick actions, then read the stack's custom data, slot counts, the world's entities and
 * its logged sounds and particles.
 */
package veltato;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Game;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

class RangerPistolTest {
    Game game;
    class_1657 player;
    class_1799 pistol;

    @BeforeEach
    void start() throws Exception {
        Game.load();
        game = new Game();
        player = game.player;
        pistol = player.method_6047();
    }

    String data() {
        return "" + pistol.method_58694(class_9334.field_49628);
    }

    /**
     * Replaces all custom data with a compound holding only Ammo, on the stack in slot 0,
     * whichever slot is selected.
     */
    void setAmmo(int ammo) {
        class_2487 nbt = new class_2487();
        nbt.method_10569("Ammo", ammo);
        pistol.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    static List<String> tooltip(class_1799 stack, boolean advanced) {
        List<String> lines = new ArrayList<>();
        stack.item.method_67187(stack, null, null, line -> lines.add("" + line), new class_1836(advanced));
        return lines;
    }

    @Test
    void loadRegistersItemsEntityAndTabs() {
        // Tab lines give the name and the max stack size, so the pistol stacks to 1 and bullets to
        // 64.
        assertEquals(class_4048.method_18385(0.25f, 0.25f), class_7923.field_41177.entries.get(RangerPistol.RangerPistol_ENTITY_TYPE_KEY.id()).dimensions());
        assertEquals(List.of("Ranger Pistol (1)", "Bullet (64)"), Game.tab(class_7706.field_40202));
        assertEquals(List.of("Bullet (64)"), Game.tab(class_7706.field_41062));
    }

    @Test
    void clientProjectileTrailsSmokeAndIsDrawnAsThePistol() {
        class_1937 client = new class_1937(true);
        var projectile = RangerPistol.RangerPistol_ENTITY_TYPE.factory().create(RangerPistol.RangerPistol_ENTITY_TYPE, client);
        client.method_8649(projectile);
        client.tick();
        client.tick();
        assertEquals(List.of("particle smoke 1"), client.events);
        assertEquals("ranger-pistol-xr3wjg62:veltato", EntityRendererRegistry.RENDERERS.get(RangerPistol.RangerPistol_ENTITY_TYPE).create(null).render(projectile));
    }

    @Test
    void reloadTakesOneBulletOnlyWhenNeededAndOnlyOnTheServer() {
        setAmmo(0);
        // The first use, with no bullets, plays nothing. The bullets go to the empty slots 1 and
        // 2. The next use refills to 12 with one bullet from slot 1, and the last use, on a full
        // magazine, takes none.
        game.run("use", "bullets", "2", "bullets", "5", "use", "use");
        assertEquals("{Ammo=12}", data());
        assertEquals(1, player.method_31548().slots[1].count);
        assertEquals(5, player.method_31548().slots[2].count);
        assertEquals(List.of("sound item.armor.equip_iron"), game.world.events);

        // A client-side use returns SUCCESS yet changes neither the 3 rounds of ammo nor the
        // bullet.
        class_1657 client = new class_1657(new class_1937(true));
        class_1799[] slots = client.method_31548().slots;
        slots[0] = pistol;
        slots[1] = new class_1799(Game.item("bullet"));
        setAmmo(3);
        assertEquals(class_1269.field_5812, pistol.item.method_7836(client.method_37908(), client, class_1268.MAIN_HAND));
        assertEquals("{Ammo=3}", data());
        assertEquals(1, slots[1].count);
    }

    @Test
    void swingFiresOneRoundFromTheEyesThenWaitsSixTicks() {
        game.run("swing", "tick", "1");
        // Index 0 is the player, so index 1 is the shot. One tick later its y is the eye height
        // less 0.1, with the eye height about 1.53 for this 1.8-tall player at y 0.
        assertEquals(player.method_23320() - 0.1, game.world.entities.get(1).method_23318());
        assertEquals("{Ammo=11}", data());
        assertEquals(List.of("sound entity.generic.explode"), game.world.events);
        // A swing one tick after the shot, followed by five ticks, gives no second round; a swing
        // after those six ticks does.
        game.run("swing", "tick", "5");
        assertEquals(1, game.projectiles());
        game.run("swing", "tick", "1");
        assertEquals(2, game.projectiles());
    }

    @Test
    void noShotWithAnEmptyMagazineOrWhenNotSelected() {
        setAmmo(0);
        game.run("swing", "tick", "1");
        assertEquals(List.of("sound ui.button.click"), game.world.events);
        // An empty magazine clicks and still puts the pistol on cooldown.
        assertTrue(player.method_7357().method_7904(pistol));
        setAmmo(5);
        player.selectedSlot = 1;
        game.run("swing", "tick", "7");
        assertEquals(0, game.projectiles());
    }

    @Test
    void projectileDamagesOnlyLivingTargetsAndVanishesOnImpact() {
        game.run("target", "swing", "tick", "3");
        // The living target at z 5 drops from 20 to 15 health within three ticks.
        assertEquals(15, ((class_1309) game.target).health);
        assertEquals(0, game.projectiles());
        assertTrue(game.world.events.containsAll(List.of("particle damage_indicator 3", "particle smoke 5", "sound entity.arrow.hit")));
        Game other = new Game();
        other.run("target", "object", "swing", "tick", "3");
        assertEquals(0, other.projectiles());
    }

    @Test
    void projectileLastsTwoHundredTicks() {
        // The projectile is still present after 201 ticks, and the 202nd tick removes it.
        game.run("swing", "tick", "201");
        assertEquals(1, game.projectiles());
        game.run("tick", "1");
        assertEquals(0, game.projectiles());
    }

    @Test
    void tooltipShowsTheAmmoBarAndTheAdvancedLineOnlyWhenAsked() {
        setAmmo(7);
        // Seven filled and five empty cells, one per round of 12; a new stack with no data reads
        // as full.
        assertEquals("Ammo: 7/12 ███████░░░░░", tooltip(pistol, false).get(0));
        assertEquals(6, tooltip(pistol, false).size());
        assertEquals(7, tooltip(pistol, true).size());
        assertEquals("Ammo: 12/12 ████████████", tooltip(new class_1799(pistol.item), false).get(0));
    }
}
