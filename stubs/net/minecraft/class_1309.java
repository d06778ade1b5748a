// Stand-in for Minecraft's LivingEntity: health and the hand swing.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;
    public boolean field_6252;
    private int swingTicks;

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    /**
     * Subtracts the full amount, with no armor or invulnerability.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; return true; }

    public void swingHand() { field_6252 = true; swingTicks = 0; }

    @Override
    public void method_5773() {
        if (field_6252 && ++swingTicks >= 6) field_6252 = false;
    }
}
