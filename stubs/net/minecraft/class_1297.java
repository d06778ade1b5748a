// Stand-in for Minecraft's Entity: position, facing, box, age and world.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    public final class_4048 dimensions;
    public double x, y, z;
    public float pitch, yaw;
    public int field_6012;
    public boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        dimensions = type == null ? class_4048.method_18385(0.6f, 1.8f) : type.dimensions();
    }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + dimensions.height() * 0.85; }
    public float method_17682() { return dimensions.height(); }
    public float method_36455() { return pitch; }
    public float method_36454() { return yaw; }
    public class_1937 method_37908() { return world; }

    /**
     * Removes the entity from the world at once; Minecraft only marks it, and the world drops it
     * later.
     */
    public void method_31472() { removed = true; world.entities.remove(this); }

    public void method_5773() {}
}
