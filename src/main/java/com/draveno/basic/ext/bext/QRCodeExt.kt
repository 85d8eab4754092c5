/*
 * Renders a QR code bitmap off the main thread and hands it back through a callback. createQRCode
 * resolves the color resources, then asyncCreateQRCode switches to Dispatchers.Default, decodes
 * the optional logo and builds the ZXing hints. encodeQRCode paints the module matrix into pixels,
 * and overlayLogo draws the logo scaled into the center. The work is launched in the activity or
 * fragment lifecycleScope, so the callback runs on the main thread and is dropped once that
 * lifecycle is destroyed.
 */
package com.draveno.basic.ext.bext

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.draveno.basic.R



import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 创建二维码
 * 传入 Activity/Fragment 生命周期
 * @param logo    位于二维码中心的logo
 * @param ratio   位于二维码中心的logo占二维码的大小
 * @param codeColor   位于二维码内部的颜色
 * @param codeBackgroundColor 位于二维码背景的颜色
 */
fun createQRCode(context: Any, content: String, heightPix: Int, @DrawableRes logo: Int? = null, @FloatRange(from = 0.0, to = 0.3) ratio: Float = 0.0f, @ColorRes codeColor: Int = R.color.black, @ColorRes codeBackgroundColor: Int = R.color.white, resultCallback: ((Bitmap?) -> Unit)?) {
    // context is typed Any, so the supported types are found by these checks at run time.
    if (context is FragmentActivity) {
        context.lifecycleScope.launch {
            val bitmap = asyncCreateQRCode(context.resources, content, heightPix, logo, ratio, codeColor.getColorSafe(context), codeBackgroundColor.getColorSafe(context))
            resultCallback?.invoke(bitmap)
        }
    } else if (context is Fragment) {
        context.lifecycleScope.launch {
            val bitmap = asyncCreateQRCode(context.resources, content, heightPix, logo, ratio, codeColor.getColorSafe(context.context), codeBackgroundColor.getColorSafe(context.context))
            resultCallback?.invoke(bitmap)
        }
    } else {
        // An unsupported context throws right away instead of reaching the callback.
        throw IllegalArgumentException("context 只能为FragmentActivity 或者 Fragment")
    }
}

/**
 * 异步生成二维码
 * @param logo    位于二维码中心的logo
 * @param ratio   位于二维码中心的logo占二维码的大小(0-1)
 * @param codeColor   位于二维码内部的颜色
 */
private suspend fun asyncCreateQRCode(resources: Resources, content: String, heightPix: Int, @DrawableRes logo: Int? = null, @FloatRange(from = 0.0, to = 0.3) ratio: Float = 0.0f, codeColor: Int = Color.BLACK, codeBackgroundColor: Int = Color.WHITE) =
    withContext(Dispatchers.Default) {
        val logoBitmap = if (logo == null) {
            null
        } else {
            BitmapFactory.decodeResource(resources, logo)
        }
        Log.d("asyncCreateQRCode0", "当前线程为: ${Thread.currentThread().name}")
        val bitmapHints = HashMap<EncodeHintType, Any>().apply {
            put(EncodeHintType.CHARACTER_SET, "utf-8")
            // Level H lets about 30% of the modules be lost, so a logo covering the center can
            // still be scanned.
            put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
            // A zero margin means no quiet zone, so the matrix fills the whole requested size.
            put(EncodeHintType.MARGIN, 0)
        }
        encodeQRCode(content, heightPix, logoBitmap, ratio, bitmapHints,codeColor,codeBackgroundColor)
    }

/**
 * 叠加
 * @param ratio   位于二维码中心的logo占二维码的大小(0-1)
 */
fun Bitmap?.overlayLogo(logo: Bitmap?, @FloatRange(from = 0.0, to = 1.0) ratio: Float = 0.2f): Bitmap? {
    if (this == null) {
        return null
    }
    if (logo == null) {
        return this
    }
    val qrWidth = this.width
    val qrHeight = this.height
    val logoWidth = logo.width
    val logoHeight = logo.height
    if (qrWidth == 0 || qrHeight == 0) {
        return null
    }
    if (logoWidth == 0 || logoHeight == 0) {
        return this
    }
    //logo大小为二维码整体大小的 ration
    val scaleFactor: Float = ratio * qrWidth / logoWidth
    // With ratio 0.2, a 500 px code and a 100 px logo, scaleFactor is 0.2 * 500 / 100 = 1, so the
    // logo is drawn 100 px wide, a fifth of the code's width.
    var bitmap: Bitmap? = null
    try {
        bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, 0f, 0f, null)
        // The scale pivots on the canvas center, and the logo is placed so that its own center
        // sits there, so it stays centered at any scale.
        canvas.scale(scaleFactor, scaleFactor, (qrWidth / 2).toFloat(), (qrHeight / 2).toFloat())
        canvas.drawBitmap(
            logo, ((qrWidth - logoWidth) / 2).toFloat(), ((qrHeight - logoHeight) / 2).toFloat(),
            null
        )
        canvas.save()
        canvas.restore()
    } catch (e: Exception) {
        bitmap = null
        Log.e("QRCodeExt", e.message.toString())
    }
    return bitmap
}


/**
 * 生成二维码
 * @param logo    位于二维码中心的logo
 * @param ratio   位于二维码中心的logo占二维码的大小(0-1)
 * @param color   位于二维码内部的颜色
 * @param codeBackgroundColor 位于二维码背景的颜色
 */
private fun encodeQRCode(content: String, size: Int, logo: Bitmap?, @FloatRange(from = 0.0, to = 1.0) ratio: Float = 0.0f, hints: Map<EncodeHintType, Any>,color: Int,codeBackgroundColor: Int): Bitmap? {
    return try {
        // Empty content or a negative size makes encode throw, and the catch below turns that into
        // a null result.
        val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        // Pixels are row-major, so with size 300 the module at x 5, y 2 lands at index 2 * 300 + 5
        // = 605.
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            for (x in 0 until size) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * size + x] = color
                } else {
                    pixels[y * size + x] = codeBackgroundColor
                }
            }
        }
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, size, 0, 0, size, size)
        if (logo != null) {
            // This result is null if the overlay fails, not the plain code bitmap.
            return result.overlayLogo(logo, ratio)
        }
        result
    } catch (e: Exception) {
        Log.e("QRCodeExt", e.message.toString())
        null
    }
}

// 自动通过imageview生成二维码
fun ImageView.showQRCodeByJavaDefault(content: String, logo: Int? = null, resultCallback: ((Bitmap?) -> Unit)?) {
    // Posting defers the work until after layout, when measuredHeight holds the view's real size.
    this.post {
        // A non-null logo value is taken as the pixel size, and otherwise the view's measured
        // height is used. No logo is drawn, because null is passed below.
        val size = logo ?: this.measuredHeight
        // A view in a dialog or a themed context holds a wrapper of its activity.
        createQRCode(ActivityUtils.getActivityByContext(this.context) ?: this.context, content, size, null, 0f, R.color.black, R.color.white) {
            this.setImageBitmap(it)
            resultCallback?.invoke(it)
        }
    }
}
