/*
 * Implements the pistol as an item that keeps its ammo count in an NBT compound stored under
 * component class_9334.field_49628 on each stack. Using the item reloads it from a bullet found in
 * the player's inventory. Firing happens in the per-tick method instead: for the held stack, when
 * player.field_6252 is set and no cooldown is active, it spawns a projectile, removes one round
 * and sets a six-tick cooldown. getCurrentAmmo and setCurrentAmmo are the only code that reads or
 * writes the stored count.
 */
package veltato.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import veltato.RangerPistol;
import veltato.entity.RangerPistolProjectileEntity;

public class RangerPistolItem extends class_1792 {

    private static final int MAX_AMMO = 12;
    /**
     * This is the key inside the stack's compound. Renaming it makes existing pistols read as
     * full, because a missing key falls back to MAX_AMMO.
     */
    private static final String AMMO_KEY = "Ammo";

    public RangerPistolItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // 右键装弹
        return reload(world, user, user.method_5998(hand));
    }

    /**
     * One bullet refills all twelve rounds, so reloading at 11 or at 0 costs the same single
     * bullet.
     */
    private class_1269 reload(class_1937 world, class_1657 user, class_1799 pistol) {
        int currentAmmo = getCurrentAmmo(pistol);

        // 检查是否需要装弹
        if (currentAmmo >= MAX_AMMO) {
            // A full pistol returns without searching the inventory.
            return class_1269.field_5811;
        }

        // 查找背包中是否有子弹物品
        class_1799 bulletStack = null;
        // Scans slots from index 0 and stops at the first match, so a later bullet stack is used
        // only once the earlier ones are gone.
        for (int i = 0; i < user.method_31548().method_5439(); i++) {
            class_1799 inv = user.method_31548().method_5438(i);
            if (inv.method_31574(RangerPistol.BULLET_ITEM)) {
                bulletStack = inv;
                break;
            }
        }

        // 如果有子弹物品，则消耗一个并装弹
        if (bulletStack != null && !bulletStack.method_7960()) {
            // Ammo and bullets change only on the server, while both sides play the sound and
            // return field_5812.
            if (!world.field_9236) {
                // 消耗一个子弹物品
                bulletStack.method_7934(1);
                setCurrentAmmo(pistol, MAX_AMMO);
            }

            // 播放装弹音效
            world.method_60511(null,
                    user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14862,
                    class_3419.field_15248,
                    0.8f, 1.2f
            );

            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    private int getCurrentAmmo(class_1799 stack) {
        // A missing component, or a compound without the Ammo key, counts as full.
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent == null) {
            return MAX_AMMO;
        }
        return nbtComponent.method_57461().method_10550(AMMO_KEY).orElse(MAX_AMMO);
    }

    private void setCurrentAmmo(class_1799 stack, int ammo) {
        class_2487 nbt = new class_2487();

        // Starts from any existing compound so that other keys stored in it survive this write.
        class_9279 existingComponent = stack.method_58694(class_9334.field_49628);
        if (existingComponent != null) {
            nbt = existingComponent.method_57461();
        }

        // Clamps to 0..MAX_AMMO, so -1 stores 0 and 20 stores 12. The compound is then wrapped in
        // a new component and set on the stack.
        nbt.method_10569(AMMO_KEY, Math.max(0, Math.min(ammo, MAX_AMMO)));
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Freshly created stacks get an explicit full Ammo value.
     */
    @Override
    public class_1799 method_7854() {
        class_1799 stack = new class_1799(this);
        setCurrentAmmo(stack, MAX_AMMO);
        return stack;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        // The ammo line passes the count, the maximum and the bar as arguments to its translation
        // key. Each later line is a fixed key with its own colour.
        int currentAmmo = getCurrentAmmo(stack);
        String ammoBar = getAmmoBar(currentAmmo);

        textConsumer.accept(class_2561.method_43469(
                        "item." + RangerPistol.MOD_ID + ".veltato.tooltip.ammo",
                        currentAmmo, MAX_AMMO, ammoBar
                ).method_27692(class_124.field_1080)
        );

        textConsumer.accept(class_2561.method_43471(
                        "item." + RangerPistol.MOD_ID + ".veltato.tooltip.damage"
                ).method_27692(class_124.field_1061)
        );

        textConsumer.accept(class_2561.method_43471(
                        "item." + RangerPistol.MOD_ID + ".veltato.tooltip.usage"
                ).method_27692(class_124.field_1054)
        );

        textConsumer.accept(class_2561.method_43471(
                        "item." + RangerPistol.MOD_ID + ".veltato.tooltip.reload"
                ).method_27692(class_124.field_1075)
        );

        textConsumer.accept(class_2561.method_43471(
                        "item." + RangerPistol.MOD_ID + ".veltato.tooltip.detail1"
                ).method_27692(class_124.field_1063)
        );

        textConsumer.accept(class_2561.method_43471(
                        "item." + RangerPistol.MOD_ID + ".veltato.tooltip.detail2"
                ).method_27692(class_124.field_1063)
        );

        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Projectile Entity: ")
                    .method_10852(class_2561.method_43470("RangerPistolProjectileEntity")
                            .method_27692(class_124.field_1075))
            );
        }
    }

    private String getAmmoBar(int currentAmmo) {
        StringBuilder bar = new StringBuilder();
        // With MAX_AMMO at 12 this gives one cell per round: 7 ammo makes 7*12/12 = 7 full cells
        // and 5 empty ones. If MAX_AMMO changed, integer division would round the filled count
        // down.
        int filledBars = currentAmmo * 12 / MAX_AMMO;
        int emptyBars = 12 - filledBars;

        for (int i = 0; i < filledBars; i++) {
            bar.append("█");
        }
        for (int i = 0; i < emptyBars; i++) {
            bar.append("░");
        }

        return bar.toString();
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        super.method_7888(stack, world, entity, slot);

        if (entity instanceof class_1657 player) {
            // The identity check means only the exact stack in slot field_6173 that method_6047
            // returns can fire, so a pistol stored elsewhere in the inventory never fires.
            boolean selected = slot == class_1304.field_6173 &&
                    player.method_6047() == stack;

            if (!selected) return;

            // Firing is driven by this per-tick check, since method_7836 only reloads. While
            // field_6252 stays set, the cooldown test limits firing to once every six ticks.
            if (player.field_6252 &&
                    !player.method_7357().method_7904(stack)) {

                int currentAmmo = getCurrentAmmo(stack);
                // An empty pistol plays a click sound and gets the same six-tick cooldown, so the
                // click repeats at most every six ticks.
                if (currentAmmo <= 0) {
                    // 弹药耗尽，提示需要装弹
                    world.method_43128(null,
                            player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_15015.comp_349(),
                            class_3419.field_15248,
                            0.5f, 2.0f
                    );

                    // 冷却
                    player.method_7357().method_62835(stack, 6);
                    return;
                }

                // 发射自定义投掷物
                RangerPistolProjectileEntity projectile = new RangerPistolProjectileEntity(world, player);
                // The last two arguments, 3.0 and 1.0, set the launch speed and spread. The
                // projectile's own constructor has already placed it at the player.
                projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 3.0F, 1.0F);
                // After spawning, ammo drops by one, so 12 becomes 11. At 1 it becomes 0, and the
                // next trigger takes the empty branch above.
                world.method_8649(projectile);

                // 消耗弹药
                setCurrentAmmo(stack, currentAmmo - 1);

                // 发射音效
                world.method_60511(null,
                        player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15152,
                        class_3419.field_15248,
                        0.3f, 1.5f
                );

                // 添加冷却时间
                player.method_7357().method_62835(stack, 6);
            }
        }
    }
}
