/*
 * Each tick, runs its action and cancels once the predicate holds, or cancels without running
 * after timeout+1 failed checks.
 */
package com.zaltevan.fabricscheduler.task

open class WhenTask(val timeout: Int, val predicate: () -> Boolean, task: (WhenTask) -> Unit) : Task(task as (Task) -> Unit) {
    var tick = 0

    override fun tick() {
        if (predicate()) {
            task(this)
            cancel()
        } else {
            // Compares the value before incrementing, so a timeout of 2 gives up on the third
            // failed check.
            if (tick++ == timeout) {
                cancel()
            }
        }
    }
}
