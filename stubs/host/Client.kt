// Stand-in for the host: Fabric Loader starts the client entrypoint named in fabric.mod.json, then the client ticks.
package host

import com.zaltevan.fabricscheduler.ClientScheduler
import com.zaltevan.fabricscheduler.task.*
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.class_310

fun start() {
    val json = ClientModInitializer::class.java.getResource("/fabric.mod.json")!!.readText()
    val name = Regex("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").find(json)!!.groupValues[1]
    (Class.forName(name).getDeclaredConstructor().newInstance() as ClientModInitializer).onInitializeClient()
}

/**
 * Each tick hands listeners a new class_310, whereas the real client passes its one client
 * instance every tick.
 */
fun tick() = ClientTickEvents.START_CLIENT_TICK.invoker(class_310())

fun main(args: Array<String>) {
    start()
    var tick = 0
    fun log(kind: String): (Any) -> Unit = { println("$kind ran on tick $tick") }
    ClientScheduler.run(Task(log("Task")))
    ClientScheduler.run(DelayedTask(2, log("DelayedTask(2)")))
    ClientScheduler.run(TimerTask(3, log("TimerTask(3)")))
    ClientScheduler.run(DelayedTimerTask(2, 3, log("DelayedTimerTask(2, 3)")))
    ClientScheduler.run(WhenTask(10, { tick >= 5 }, log("WhenTask(tick >= 5)")))
    repeat(args.firstOrNull()?.toInt() ?: 10) {
        tick = it + 1
        tick()
    }
}
