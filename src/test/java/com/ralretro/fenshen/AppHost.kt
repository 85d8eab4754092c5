package com.ralretro.fenshen

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app under Robolectric against the stand-in server, from the
 * launcher, then the steps of the setting `steps`, separated by `;`:
 * `tap:<id name or text>`, `hold:<id name or text>` (a long press), `type:<id name or text>=<text>`,
 * `back`, `allow` (allows the permission the app last asked for), `wait:<ms>`; in typed text
 * `{sms:<mobile>}` stands for the last code that the server sent to that number.
 * After each step it prints the texts on screen and writes target/screens/step-<n>.png.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    private val sms = Regex("\\{sms:(\\d+)\\}")

    @Test
    fun run() {
        StandIn.server
        val phone = Phone().launch()
        val steps = listOf("start") + System.getProperty("steps", "wait:3500").split(";").map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { n, step ->
            val (verb, arg) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "start" -> {}
                "tap" -> phone.tap(arg)
                "hold" -> phone.hold(arg)
                "type" -> arg.split("=", limit = 2).let { phone.type(it[0], sms.replace(it[1]) { m -> StandIn.smsCode(m.groupValues[1]) }) }
                "back" -> phone.back()
                "allow" -> phone.allow()
                "wait" -> phone.pass(arg.toLong())
                else -> error("unknown step \"$step\"")
            }
            val png = File("target/screens/step-$n.png")
            phone.screenshot(png)
            println("== $n $step: ${phone.top.javaClass.simpleName} ($png)")
            phone.texts().forEach { println("   $it") }
        }
    }
}
