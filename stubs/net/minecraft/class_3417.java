// Stand-in for Minecraft's SoundEvents, with RegistryEntry nested.
package net.minecraft;

public final class class_3417 {
    public static final class_6880 field_14862 = new class_6880(new class_3414("item.armor.equip_iron"));
    public static final class_6880 field_15152 = new class_6880(new class_3414("entity.generic.explode"));
    public static final class_3414 field_15151 = new class_3414("entity.arrow.hit");
    public static final class_6880 field_15015 = new class_6880(new class_3414("ui.button.click"));

    /**
     * A record here; Minecraft's RegistryEntry is an interface.
     */
    public record class_6880(class_3414 comp_349) {
    }
}
