// Stand-in for Minecraft's mutable text: a literal, or a translation key with its arguments.
package net.minecraft;

import java.util.Arrays;

public final class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    /** Colours are the renderer's concern; the stand-in keeps none. */
    public class_5250 method_27692(class_124 formatting) { return this; }

    @Override
    public String method_10851() {
        if (key == null) return literal;
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.method_10851() : arg).toArray();
        return String.format(class_2477.method_10517().method_4679(key), shown);
    }

    @Override
    public String toString() { return method_10851(); }
}
