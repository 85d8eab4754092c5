/*
 * Checks that two image loads started back to back each end with the proportions computed for
 * them, and not with those of the later computeImageSize call. The main looper is idled only after
 * both applyBitmap calls, so any work they post runs together before the asserts.
 */
package app.auth

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralretro.fenshen.AppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class ChatImageLoaderTest {
    @Test
    fun eachImageKeepsItsOwnSizeWhenTwoLoadsLandTogether() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tall = ImageView(screen)
        val wide = ImageView(screen)
        screen.setContentView(LinearLayout(screen).apply { addView(tall); addView(wide) })
        // A square 1×1 bitmap, so any difference in shape can only come from the computeImageSize
        // arguments.
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        ChatImageLoader.computeImageSize(100, 300)
        ChatImageLoader.applyBitmap(tall, bitmap)
        ChatImageLoader.computeImageSize(300, 100)
        ChatImageLoader.applyBitmap(wide, bitmap)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tall.layoutParams.height > tall.layoutParams.width)
        assertTrue(wide.layoutParams.width > wide.layoutParams.height)
    }
}
