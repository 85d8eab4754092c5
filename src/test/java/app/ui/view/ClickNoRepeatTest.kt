/*
 * Exercises clickNoRepeat, which ignores a second tap that comes within a delay and keeps that
 * state in the top-level clickLocked flag. One test taps twice, advances the main looper past the
 * delay and taps again. The other checks that the lock is released even when a view's own handler
 * removes it from its parent.
 */
package app.ui.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.ralretro.fenshen.AppRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppRunner::class)
class ClickNoRepeatTest {
    @Test
    fun secondTapWithinTheDelayIsIgnoredAndTapsAfterItCount() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)
        var taps = 0
        view.clickNoRepeat { taps++ }
        view.performClick()
        view.performClick()
        assertEquals(1, taps)
        // Advancing the main looper's clock lets the delayed unlock run, so the third tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        view.performClick()
        assertEquals(2, taps)
    }

    @Test
    fun aTapThatTakesItsViewOffTheScreenStillUnlocksTheOthers() {
        // clickLocked is top-level and outlives a test, so it is reset before any tap.
        clickLocked = false
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = FrameLayout(activity)
        val leaving = View(activity)
        val staying = View(activity)
        screen.addView(leaving)
        screen.addView(staying)
        activity.setContentView(screen)
        var taps = 0
        leaving.clickNoRepeat { screen.removeView(leaving) }
        staying.clickNoRepeat { taps++ }
        leaving.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        staying.performClick()
        assertEquals(1, taps)
    }
}
