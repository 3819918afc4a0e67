// Stand-in for Minecraft's text component, under the names the code uses.
package net.minecraft;

public interface class_2561 {
    /** The text as shown, with translations looked up in the loaded language. */
    String method_10851();

    static class_5250 method_43470(String text) { return new class_5250(text, null); }

    static class_5250 method_43471(String key) { return new class_5250(null, key); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }
}
