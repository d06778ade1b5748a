// Stand-in for Minecraft's ThrownItemEntity: a projectile with an owner that flies and hits entities.
package net.minecraft;

import java.util.ArrayList;

public abstract class class_3857 extends class_1297 {
    private class_1297 owner;
    private double vx, vy, vz;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
    protected abstract class_1792 method_16942();
    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }
    protected void method_7454(class_3966 entityHitResult) {}

    // Divergence is left out so that runs repeat.
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        // Ignores the shooter's own motion, which Minecraft adds to the velocity.
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        vx = -Math.sin(w) * Math.cos(p) * speed;
        vy = -Math.sin(p + Math.toRadians(roll)) * speed;
        vz = Math.cos(w) * Math.cos(p) * speed;
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) method_7454(entityHit);
    }

    /**
     * Moves in a straight line with no gravity or drag and checks only entities; Minecraft's
     * thrown items fall, slow down and also hit blocks.
     */
    @Override
    public void method_5773() {
        double[] from = {x, y, z}, path = {vx, vy, vz};
        method_5814(x + vx, y + vy, z + vz);
        for (class_1297 entity : new ArrayList<>(method_37908().entities)) {
            if (entity != this && entity != owner && !entity.removed && crosses(entity, from, path)) {
                method_7488(new class_3966(entity));
                return;
            }
        }
    }

    private static boolean crosses(class_1297 entity, double[] from, double[] path) {
        double half = entity.dimensions.width() / 2, enter = 0, leave = 1;
        double[] low = {entity.x - half, entity.y, entity.z - half}, size = {2 * half, entity.dimensions.height(), 2 * half};
        for (int i = 0; i < 3; i++) {
            double a = (low[i] - from[i]) / path[i], b = (low[i] + size[i] - from[i]) / path[i];
            enter = Math.max(enter, Math.min(a, b));
            leave = Math.min(leave, Math.max(a, b));
        }
        return enter <= leave;
    }
}
