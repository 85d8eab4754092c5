package com.ralretro.fenshen

import android.os.Looper
import fenshen.server.FenShenServer
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server, started once for the tests; the setting fenshen.testBaseUrl points the
 * app at it.
 */
object StandIn {
    val server: FenShenServer by lazy {
        FenShenServer().start(0).also { System.setProperty("fenshen.testBaseUrl", "http://127.0.0.1:${it.port()}/") }
    }

    /** The code the server "sent" by SMS to [mobile]. */
    fun smsCode(mobile: String): String = server.smsCode(mobile)

    /** Runs [block] while the server can't be reached, as on a lost network, then brings it back. */
    fun offline(block: () -> Unit) {
        val port = server.port()
        server.stop()
        try {
            block()
        } finally {
            server.start(port)
        }
    }

    /** Runs the main looper until [done] holds; requests answer on other threads. */
    fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
