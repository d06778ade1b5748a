// Stand-in for Minecraft's Text (and MutableText): translatable or literal, with appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String key, Object[] args) { this.key = key; this.args = args; }

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }
    public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0]); }
    public static class_2561 method_43470(String string) { return new class_2561(string, null); }
    // Colours are not drawn here.
    public class_2561 method_27692(class_124 formatting) { return this; }

    public class_2561 method_10852(class_2561 text) { siblings.add(text); return this; }

    /**
     * Gives the displayed text; Minecraft's Text.toString gives a debug description instead.
     */
    @Override
    public String toString() {
        StringBuilder string = new StringBuilder(args == null ? key : String.format(LANGUAGE.getOrDefault(key, key), args));
        siblings.forEach(string::append);
        return string.toString();
    }
}
