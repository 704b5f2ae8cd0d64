// Stand-in for Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.minecraft.class_310

object ClientTickEvents {
    val START_CLIENT_TICK = Event()

    class Event {
        private val listeners = mutableListOf<(class_310) -> Unit>()

        fun register(listener: (class_310) -> Unit) {
            listeners += listener
        }

        /** Calls every registered listener, as the client does at the start of a tick. */
        fun invoker(client: class_310) = listeners.forEach { it(client) }
    }
}
