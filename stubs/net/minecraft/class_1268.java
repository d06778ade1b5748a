// Stand-in for Minecraft's Hand; only the main hand is modelled.
package net.minecraft;

public enum class_1268 { MAIN_HAND }
