// Stand-in for Minecraft's language table: the translations the host has loaded.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BiConsumer;

public class class_2477 {
    private static volatile class_2477 instance = new class_2477(Map.of());
    private final Map<String, String> translations;

    public class_2477(Map<String, String> translations) { this.translations = Map.copyOf(translations); }

    public static class_2477 method_10517() { return instance; }

    /** The host installs the language it loaded. */
    public static void method_10519(class_2477 language) { instance = language; }

    /** Reads a lang file, a JSON object of key to text, into the consumer. */
    public static void method_29425(InputStream stream, BiConsumer<String, String> entries) {
        JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(entry -> entries.accept(entry.getKey(), entry.getValue().getAsString()));
    }

    public boolean method_4678(String key) { return translations.containsKey(key); }

    /** The translation, or the key itself when there is none. */
    public String method_4679(String key) { return translations.getOrDefault(key, key); }
}
