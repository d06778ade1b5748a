// Stand-in for Minecraft's FlyingItemEntityRenderer, with EntityRendererFactory and its Context nested.
package net.minecraft;

public class class_953<T extends class_3857> {
    public class_953(class_5617.class_5618 context) {}

    public String render(class_3857 entity) { return entity.method_16942().key.id().toString(); }

    public interface class_5617<T extends class_3857> {
        class_953<T> create(class_5618 context);

        final class class_5618 {}
    }
}
