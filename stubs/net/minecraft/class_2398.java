// Stand-in for Minecraft's ParticleTypes, by name.
package net.minecraft;

public final class class_2398 {
    public static final String field_11251 = "smoke";
    public static final String field_11209 = "damage_indicator";
}
