/*
 * Checks the QR helpers of the basic module under Robolectric's native graphics mode, so that the
 * bitmaps hold real pixels. Both helpers hand their bitmap to a callback, so await polls it for up
 * to ten seconds. The first test decodes the bitmap with ZXing and compares the text. The second
 * only needs a bitmap to come back for an ImageView whose context is a themed wrapper around the
 * activity.
 */
package com.draveno.basic

import android.graphics.Bitmap
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.ImageView
import com.draveno.basic.ext.bext.createQRCode
import com.draveno.basic.ext.bext.showQRCodeByJavaDefault
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ralretro.fenshen.AppRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QRCodeTest {
    private val screen = Robolectric.buildActivity(TestScreen::class.java).setup().get()

    private fun await(bitmap: () -> Bitmap?): Bitmap {
        val deadline = System.currentTimeMillis() + 10_000
        // Sleeping gives work on other threads time to progress, and idling the main looper runs
        // any callback posted back to it. Once the deadline passes, the !! below throws.
        while (bitmap() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return bitmap()!!
    }

    @Test
    fun codeReadsBackAsItsContent() {
        var bitmap: Bitmap? = null
        createQRCode(screen, "https://share.example/clone/42?code=ab12", 300, resultCallback = { bitmap = it })
        val image = await { bitmap }
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        val source = RGBLuminanceSource(image.width, image.height, pixels)
        assertEquals("https://share.example/clone/42?code=ab12", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }

    @Test
    fun anImageViewInAThemedContextOfItsActivityShowsTheCode() {
        val view = ImageView(ContextThemeWrapper(screen, android.R.style.Theme_Material_Dialog))
        screen.setContentView(view)
        var bitmap: Bitmap? = null
        view.showQRCodeByJavaDefault("https://share.example/clone/42", 200) { bitmap = it }
        await { bitmap }
    }
}
