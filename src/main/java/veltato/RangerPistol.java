/*
 * Registers the mod's two items and its projectile entity type through static field initializers,
 * so each registration runs once, when this class is first loaded. At startup it then adds those
 * items to item groups. The pistol and the bullet both go through registerItem, which builds the
 * item from its settings and puts it in the item registry. The entity type is built with the
 * Fabric builder and registered directly. The projectile and item classes read these static
 * fields, so they must be assigned before any pistol or projectile code runs.
 */
package veltato;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import veltato.entity.RangerPistolProjectileEntity;
import veltato.item.RangerPistolItem;

public class RangerPistol implements ModInitializer {

	public static final String MOD_ID = "ranger-pistol-xr3wjg62";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// 主物品：Ranger Pistol
	public static final class_2960 itemId = class_2960.method_60655(MOD_ID, "veltato");
	public static final class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
	/**
	 * A stack size of 1 keeps each pistol in its own stack, which matters because its ammo count
	 * is stored on the stack.
	 */
	public static final class_1792 RangerPistol_ITEM = registerItem(itemKey, RangerPistolItem::new, new class_1792.class_1793().method_63686(itemKey).method_7889(1));

	// 子弹物品：Bullet
	public static final class_2960 BULLET_ID = class_2960.method_60655(MOD_ID, "bullet");
	public static final class_5321<class_1792> BULLET_KEY = class_5321.method_29179(class_7924.field_41197, BULLET_ID);
	public static final class_1792 BULLET_ITEM = registerItem(BULLET_KEY, class_1792::new, new class_1792.class_1793().method_63686(BULLET_KEY).method_7889(64));

	// 自定义投掷物实体类型
	public static final class_5321<class_1299<?>> RangerPistol_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266,
			class_2960.method_60655(MOD_ID, "veltato")
	);

	/**
	 * This uses the same path as the pistol item, but in the entity type registry, so the two keys
	 * do not clash. The 0.25 by 0.25 dimensions give the projectile's hitbox.
	 */
	public static final class_1299<RangerPistolProjectileEntity> RangerPistol_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			RangerPistol_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<RangerPistolProjectileEntity>create(class_1311.field_17715, RangerPistolProjectileEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(20)
					.build(RangerPistol_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Ranger Pistol Mod!");

		// The pistol and the bullet join one group, and the bullet is also added to a second
		// group.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
				.register((itemGroup) -> {
					itemGroup.method_45421(RangerPistol_ITEM);
					itemGroup.method_45421(BULLET_ITEM);
				});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
				.register((itemGroup) -> {
					itemGroup.method_45421(BULLET_ITEM);
				});
	}

	/**
	 * Applies the key to the settings before the factory runs, so the item is built with its key
	 * already set. It then registers the item and returns that same instance for the static field.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
		settings = settings.method_63686(key);
		T item = itemFactory.apply(settings);
		class_2378.method_39197(class_7923.field_41178, key, item);
		return item;
	}
}
