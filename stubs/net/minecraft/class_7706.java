// Stand-in for Minecraft's ItemGroups: the keys of the creative tabs.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<?> field_40202 = new class_5321<>(null, new class_2960("minecraft", "combat"));
    public static final class_5321<?> field_41062 = new class_5321<>(null, new class_2960("minecraft", "ingredients"));
}
