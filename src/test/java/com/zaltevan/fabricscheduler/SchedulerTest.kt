/*
 * Checks ClientScheduler's timing through the host stub: the companion starts the mod's client
 * entrypoint once, then each test schedules a task, fires numbered ticks and compares the ticks on
 * which its action ran.
 */
package com.zaltevan.fabricscheduler

import com.zaltevan.fabricscheduler.task.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class SchedulerTest {
    companion object {
        init {
            host.start()
        }
    }

    var tick = 0
    val ran = mutableListOf<Int>()
    val record: (Any) -> Unit = { ran += tick }
    /**
     * Cancels after the third recorded run, so a repeating task ends and can leave the scheduler.
     */
    val untilThird: (Task) -> Unit = { record(it); if (ran.size == 3) it.cancel() }

    /** Schedules the task, fires the ticks as the host does and gives back the ticks it ran on. */
    fun ticksRun(task: Task, ticks: Int): List<Int> {
        ClientScheduler.run(task)
        repeat(ticks) {
            // Ticks count from 1, so a Task giving [1] ran on the first tick after it was
            // scheduled.
            tick = it + 1
            host.tick()
        }
        // Every task, including a cancelled or given-up one, must be gone from the scheduler once
        // the ticks are done.
        assertFalse(ClientScheduler.tasks.containsKey(task.id))
        return ran
    }

    @Test
    fun task() = assertEquals(listOf(1), ticksRun(Task(record), 3))

    @Test
    fun delayedTask() = assertEquals(listOf(3), ticksRun(DelayedTask(2, record), 5))

    @Test
    fun timerTask() = assertEquals(listOf(1, 4, 7), ticksRun(TimerTask(3, untilThird), 12))

    @Test
    fun delayedTimerTask() = assertEquals(listOf(3, 6, 9), ticksRun(DelayedTimerTask(2, 3, untilThird), 12))

    @Test
    fun whenTaskRunsOnceItsPredicateHoldsOrGivesUp() {
        assertEquals(listOf(2), ticksRun(WhenTask(5, { tick >= 2 }, record), 4))
        ran.clear()
        var checks = 0
        assertEquals(listOf(), ticksRun(WhenTask(2, { checks++ < 0 }, record), 5))
        // There are three failed checks within five ticks, after which WhenTask(2, ...) stops
        // checking without running its action.
        assertEquals(3, checks)
    }

    @Test
    fun sameTaskRunTwiceRunsOnce() {
        val task = Task(record)
        ClientScheduler.run(task)
        assertEquals(listOf(1), ticksRun(task, 2))
    }

    @Test
    fun taskCancelledBeforeItsTickNeverRuns() {
        val task = TimerTask(1, record)
        ClientScheduler.run(task)
        task.cancel()
        assertEquals(listOf(), ticksRun(task, 2))
    }
}
