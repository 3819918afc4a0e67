package dev.midelix.fragmentum.api.config.dsl

import net.minecraft.class_124
import net.minecraft.class_2561
import net.minecraft.class_2960

/**
 * Shared naming, description, and reload-hint logic for nodes
 * in the config DSL tree.
 *
 * [key] is the source of truth for auto-derived translation keys.
 */
@ConfigDsl
public abstract class DescribedNode(defaultKey: String?) {
    public var key: String? = defaultKey
    public var name: class_2561? = null
    public var nameKey: String? = null
    /** Explicit description; overrides key-based auto-derivation. */
    public var description: class_2561? = null
    public var descriptionKey: String? = null
    public var image: class_2960? = null
    public var reload: ReloadHint = ReloadHint.NONE

    /**
     * Once noDescription() is called it cannot be undone. It hides the text, the extra lines and
     * both images.
     */
    private var descriptionEnabled: Boolean = true
    private var staticImage: DescriptionModel.StaticImage? = null
    private val extraLines = mutableListOf<class_2561>()

    /** Suppress the description panel for this node. */
    public fun noDescription() { descriptionEnabled = false }

    /**
     * Append lines below the description text.
     */
    public fun appendDescription(vararg lines: class_2561) { extraLines += lines.toList() }

    /**
     * Show an image of the given size with the description.
     */
    public fun staticImage(location: class_2960, width: Int, height: Int) {
        staticImage = DescriptionModel.StaticImage(location, width, height)
    }

    /** Subclasses implement to map [key] to a type-specific translation key. */
    protected abstract fun translationKey(ctx: ConfigContext, key: String): String

    /**
     * Resolves [name] to a text component.
     *
     * If [name] is set explicitly, it is returned as-is. Otherwise [nameKey]
     * or [key] is used for translation lookup via [translationKey]. At least
     * one of [name], [nameKey], or [key] must be set.
     */
    public fun resolveName(ctx: ConfigContext): class_2561 {
        name?.let { return it }
        // nameKey takes priority over key. Both are short keys that still pass through
        // translationKey, not full translation keys.
        val elementKey = nameKey ?: key ?: error(
            "Element has neither a name nor a key"
        )
        return class_2561.method_43471(translationKey(ctx, elementKey))
    }

    /**
     * Resolves [description], [reload] wrapper, and [image] to a
     * [DescriptionModel].
     *
     * Explicit [description] takes priority over auto-derived translation keys.
     * Returns `null` when there is nothing to display.
     */
    public fun resolveDescription(ctx: ConfigContext): DescriptionModel? {
        if (!descriptionEnabled) return null
        var text = description
        if (text == null) {
            val baseKey = descriptionKey ?: key
            // Built from the type-specific key. If translationKey gives "config.m.option.fov",
            // this becomes "config.m.option.fov.desc".
            val fullKey = baseKey?.let { ctx.keys.description(translationKey(ctx, it)) }
            // The derived key is used only if a translation exists, so no raw key is shown. An
            // explicit description skips this check.
            if (fullKey != null && ctx.hasTranslation(fullKey)) {
                text = class_2561.method_43471(fullKey).method_27692(class_124.field_1080)
            }
        }
        // The reload wrapper wraps only the main text, which becomes its translation argument.
        // Extra lines stay unwrapped.
        reload.wrapperKey?.let { wrapperKey ->
            if (text != null) text = class_2561.method_43469(wrapperKey, text)
        }
        val lines = listOfNotNull(text) + extraLines
        // Returns null when there is no text, no extra lines and no image of either kind.
        if (lines.isEmpty() && image == null && staticImage == null) return null
        return DescriptionModel(lines, image, staticImage)
    }
}
