package dev.midelix.fragmentum

import dev.midelix.fragmentum.api.config.Configurable
import dev.midelix.fragmentum.api.registry.Deferred
import dev.midelix.fragmentum.api.registry.Registrar
import net.minecraft.class_2378
import net.minecraft.class_2477
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.core.Holder
import java.io.ByteArrayOutputStream
import java.io.PrintStream

fun id(text: String): class_2960 = class_2960.method_60654(text)

/** A mod's own setting, as a config system would hold it. */
class Setting<T>(override val name: String, override val default: T) : Configurable<T> {
    var value = default
    override fun get() = value
    override fun set(value: T) { this.value = value }
    override fun save() {}
}

/** A mod's registrar that records each call; the value is registered when the holder is first used. */
class RecordingRegistrar : Registrar {
    class Call(val registryKey: class_5321<*>, val id: class_2960, val value: () -> Any)
    val calls = mutableListOf<Call>()

    override fun <T : Any> register(registryKey: class_5321<out class_2378<T>>, id: class_2960, value: () -> T): Deferred<T> {
        calls += Call(registryKey, id, value)
        return Deferred.create { Holder.direct(value()) }
    }
}

/** What the block logs (slf4j-simple writes to standard error). */
fun captureLog(block: () -> Unit): String {
    val original = System.err
    val captured = ByteArrayOutputStream()
    System.setErr(PrintStream(captured, true))
    try { block() } finally { System.setErr(original) }
    return captured.toString()
}

/** Installs the mod's en_us.json plus the extra translations, as the game's language loader would. */
fun useLanguage(vararg extra: Pair<String, String>) {
    val translations = mutableMapOf(*extra)
    Setting::class.java.getResourceAsStream("/assets/fragmentum/lang/en_us.json")!!.use { class_2477.method_29425(it, translations::put) }
    class_2477.method_10519(class_2477(translations))
}
