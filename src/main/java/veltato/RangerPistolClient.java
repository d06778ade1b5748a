/*
 * On the client only, binds the projectile entity type to a class_953 renderer so fired
 * projectiles are drawn, then logs that the client side has loaded.
 */
package veltato;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT) // 标记此类仅在客户端环境下加载
public class RangerPistolClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// 注册实体渲染器
		EntityRendererRegistry.register(RangerPistol.RangerPistol_ENTITY_TYPE, (renderer) -> new class_953<>(renderer));
		RangerPistol.LOGGER.info("Ranger Pistol Mod Client Initializer loaded.");
	}
}
