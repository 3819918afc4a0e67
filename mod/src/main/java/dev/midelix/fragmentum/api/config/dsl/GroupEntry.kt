/*
 * Empty marker interface; GroupScope implements it, marking groups as entries.
 */
package dev.midelix.fragmentum.api.config.dsl

interface GroupEntry
