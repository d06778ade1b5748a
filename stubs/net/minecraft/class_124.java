// Stand-in for Minecraft's Formatting (colours, which no renderer draws here).
package net.minecraft;

public enum class_124 { field_1080, field_1061, field_1054, field_1075, field_1063 }
