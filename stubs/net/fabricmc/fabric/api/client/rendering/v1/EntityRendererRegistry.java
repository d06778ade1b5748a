// Stand-in for Fabric API's EntityRendererRegistry: the renderer factory of each entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;

import net.minecraft.class_1299;
import net.minecraft.class_3857;
import net.minecraft.class_953;

public final class EntityRendererRegistry {
    public static final HashMap<class_1299<?>, class_953.class_5617<?>> RENDERERS = new HashMap<>();

    public static <E extends class_3857> void register(class_1299<? extends E> type, class_953.class_5617<E> factory) { RENDERERS.put(type, factory); }
}
