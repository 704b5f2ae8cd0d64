/*
 * Runs its action on the first tick and then every period ticks, until cancelled.
 */
package com.zaltevan.fabricscheduler.task

open class TimerTask(val period: Int, task: (TimerTask) -> Unit) : Task(task as (Task) -> Unit) {
    var tick = 0

    override fun tick() {
        if (tick++ % period == 0) {
            task(this)
        }
    }
}
