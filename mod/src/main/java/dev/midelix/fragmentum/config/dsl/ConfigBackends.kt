package dev.midelix.fragmentum.config.dsl

import org.jetbrains.annotations.ApiStatus

/** Holder of the active config backend, [YaclBackend] by default. */
@ApiStatus.Internal
object ConfigBackends {

    /** The backend used to build config screens. */
    var current: ConfigBackend = YaclBackend
}
