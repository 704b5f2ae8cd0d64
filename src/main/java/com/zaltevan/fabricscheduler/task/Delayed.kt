/*
 * Marks tasks that wait a number of ticks before acting.
 */
package com.zaltevan.fabricscheduler.task

interface Delayed {
    var delay: Int
}
