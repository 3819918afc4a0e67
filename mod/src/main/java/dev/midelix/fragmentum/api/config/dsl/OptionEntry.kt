/*
 * Empty marker interface that option widgets such as ButtonWidget implement.
 */
package dev.midelix.fragmentum.api.config.dsl

interface OptionEntry
