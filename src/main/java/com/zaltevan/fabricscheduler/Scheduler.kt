/*
 * Holds tasks keyed by id; ids come from one shared counter.
 */
package com.zaltevan.fabricscheduler

import com.zaltevan.fabricscheduler.task.Task
import java.util.concurrent.ConcurrentHashMap

interface Scheduler {
    val tasks: ConcurrentHashMap<Int, Task>

    companion object {
        private var taskCounter = 0

        fun newTaskId() = taskCounter++
    }

    fun register()

    fun run(task: Task) {
        // Running the same task again overwrites its entry rather than adding a second one.
        tasks[task.id] = task
    }
}
