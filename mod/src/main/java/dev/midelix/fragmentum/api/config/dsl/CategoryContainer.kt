package dev.midelix.fragmentum.api.config.dsl

/** A container accepting both item types, for use in flat [CategoryScope] definitions. */
@ConfigDsl
public interface CategoryContainer : OptionContainer {
    public fun add(entry: GroupEntry)
    /**
     * Lets `+group` be used inside a category block. It does the same as add(group).
     */
    public operator fun GroupEntry.unaryPlus() { add(this) }
}
