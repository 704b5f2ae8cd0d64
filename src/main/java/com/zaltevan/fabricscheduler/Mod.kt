/*
 * Client entry point that hooks the client scheduler into tick events.
 */
package com.zaltevan.fabricscheduler

import net.fabricmc.api.ClientModInitializer

class Mod : ClientModInitializer {
    override fun onInitializeClient() {
        ClientScheduler.register()
    }
}
