// Stand-in for Minecraft's TooltipDisplayComponent (only passed through).
package net.minecraft;

public final class class_10712 {
}
