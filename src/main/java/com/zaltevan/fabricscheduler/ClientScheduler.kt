/*
 * Runs every registered task once at the start of each client tick, and drops tasks that are
 * cancelled before or during their tick.
 */
package com.zaltevan.fabricscheduler

import com.zaltevan.fabricscheduler.task.Task
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.class_310
import java.util.concurrent.ConcurrentHashMap

object ClientScheduler : Scheduler {
    override val tasks = ConcurrentHashMap<Int, Task>()

    override fun register() {
        ClientTickEvents.START_CLIENT_TICK.register(::onTick)
    }

    fun onTick(client: class_310) {
        val it = tasks.values.iterator()
        while (it.hasNext()) {
            val task = it.next()
            if (!task.isCancelled) {
                task.tick()
            }
            // Rechecked after tick so that a task which cancels itself during this tick is removed
            // now, not on the next pass.
            if (task.isCancelled) {
                it.remove()
            }
        }
    }
}
