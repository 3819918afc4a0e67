package dev.midelix.fragmentum.api.config.dsl

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

/**
 * DSL marker annotation that prevents accidental use of outer-scope receivers
 * inside nested DSL blocks.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@DslMarker
public annotation class ConfigDsl
