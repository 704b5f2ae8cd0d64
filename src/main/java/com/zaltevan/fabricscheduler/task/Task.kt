/*
 * Base one-shot task that runs its action on its first tick and then cancels; subclasses override
 * tick for other timing.
 */
package com.zaltevan.fabricscheduler.task

import com.zaltevan.fabricscheduler.Scheduler

open class Task(val task: (Task) -> Unit) {
    val id = Scheduler.newTaskId()

    var isCancelled = false

    open fun tick() {
        task(this)
        cancel()
    }

    fun cancel() {
        isCancelled = true
    }

    /**
     * Equality and hash depend on the id alone.
     */
    final override fun hashCode() = id

    final override fun equals(other: Any?) = other is Task && other.id == id
}
