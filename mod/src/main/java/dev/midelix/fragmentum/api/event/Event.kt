package dev.midelix.fragmentum.api.event

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners run in the order they were registered.
 */
class Event<T> {
    private val listeners = CopyOnWriteArrayList<T>()

    fun register(listener: T) {
        listeners += listener
    }

    fun broadcast(invoker: (T) -> Unit) {
        listeners.forEach(invoker)
    }
}
