/*
 * Defines the pistol's projectile, which the pistol item spawns and the base class moves. On any
 * hit it shows particles and plays a sound, and on the server it removes itself. An entity hit
 * also damages living targets. Each tick, the server removes it once its age passes 200, and the
 * client leaves a particle trail.
 */
package veltato.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import veltato.RangerPistol;

public class RangerPistolProjectileEntity extends class_3857 {

    private static final float DAMAGE = 5.0f;

    /**
     * Matches the factory signature passed to the entity type builder in RangerPistol.
     */
    public RangerPistolProjectileEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Sets the shooter as owner and starts the projectile at the owner's x and z, 0.1 below the
     * owner's method_23320 height.
     */
    public RangerPistolProjectileEntity(class_1937 world, class_1309 owner) {
        super(RangerPistol.RangerPistol_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public RangerPistolProjectileEntity(class_1937 world, double x, double y, double z) {
        super(RangerPistol.RangerPistol_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return RangerPistol.RangerPistol_ITEM;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // The effects below sit in this shared hit handler, so they run for every kind of hit.
        super.method_7488(hitResult);

        // Server-side particle spawning is needed here, and this cast is what allows it.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11251,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    5, 0.1, 0.1, 0.1, 0.02);
        }

        this.method_37908().method_43128(
                null,
                this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_15151,
                class_3419.field_15254,
                0.3f, 1.0f
        );

        // Only the server discards, so the projectile ends at its first hit of any kind.
        if (!this.method_37908().field_9236) {
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);

        // Non-living entities are hit with no damage.
        if (!this.method_37908().field_9236 && entityHitResult.method_17782() instanceof class_1309 target) {
            // 使用DamageSource系统
            class_1282 damageSource = this.method_37908().method_48963().method_48811(this, this.method_24921());

            // The cast holds because field_9236 was checked false above. DAMAGE of 5.0 lands at
            // most once, since the projectile is discarded after this hit.
            target.method_64397((class_3218) this.method_37908(), damageSource, DAMAGE);

            // 命中效果
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Particles appear at the target's middle: method_17682 times 0.5 above its y, so
                // a value of 1.8 puts them 0.9 up.
                serverWorld.method_65096(class_2398.field_11209,
                        target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                        3, 0.2, 0.2, 0.2, 0.1);
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // 限制存在时间
        if (this.field_6012 > 200 && !this.method_37908().field_9236) { // 10秒后消失
            this.method_31472();
        }

        // 拖尾效果
        if (this.method_37908().field_9236 && this.field_6012 % 2 == 0) {
            // The trail is client-only and spawns on even ages, so it leaves one particle every
            // two ticks.
            this.method_37908().method_8466(
                    class_2398.field_11251, false, false,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    0.0, 0.0, 0.0
            );
        }
    }
}
