package dev.midelix.fragmentum.api.config.dsl

/**
 * Translation key strategy for config DSL elements.
 *
 * [Default] uses the `config.<modId>.*` format. Custom implementations
 * can override individual methods to adjust the pattern.
 *
 * Description keys always append `.desc` to the element's base key.
 */
public interface ConfigKeys {
    /**
     * For example, modId "mymod" gives "config.mymod.title".
     */
    public fun title(modId: String): String =
        "config.$modId.title"

    public fun category(modId: String, key: String): String =
        "config.$modId.category.$key"

    public fun group(modId: String, key: String): String =
        "config.$modId.group.$key"

    /**
     * Key "fov" gives "config.mymod.option.fov", and its description key is
     * "config.mymod.option.fov.desc". Keys are inserted unescaped.
     */
    public fun option(modId: String, key: String): String =
        "config.$modId.option.$key"

    public fun label(modId: String, key: String): String =
        "config.$modId.label.$key"

    /** Derives a description key by appending `.desc` to the given translation key. */
    public fun description(translationKey: String): String =
        "$translationKey.desc"

    /** The default translation key strategy: `config.<modId>.*`. */
    public object Default : ConfigKeys
}
