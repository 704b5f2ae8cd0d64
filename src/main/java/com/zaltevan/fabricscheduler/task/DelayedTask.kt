/*
 * Skips delay ticks, runs its action once on the next tick, then cancels itself.
 */
package com.zaltevan.fabricscheduler.task

class DelayedTask(override var delay: Int, task: (DelayedTask) -> Unit) : Task(task as (Task) -> Unit), Delayed {
    override fun tick() {
        // A delay of 0 fires on the first tick.
        if (delay-- > 0) {
            return
        }
        task(this)
        cancel()
    }
}
