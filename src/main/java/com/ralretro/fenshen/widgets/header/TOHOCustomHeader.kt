/*
 * Pull-to-refresh header showing a GIF above a tip line. While dragging, the GIF turns from -90
 * degrees toward upright and grows from zero to full size. On release its image is cleared, and
 * when refreshing finishes a fresh GIF is loaded and the header waits 500 ms before springing
 * back.
 */
package com.ralretro.fenshen.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralretro.fenshen.R
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.draveno.basic.ext.bext.dpToPxForView
import com.draveno.basic.ext.bext.getColorSafe
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class TOHOCustomHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SimpleComponent(context, attrs, 0), RefreshHeader {
    /**
     * While dragging, rotation runs from startRotation to startRotation plus rotationRange, which
     * is -90 to 0 degrees.
     */
    private val rotationRange = 90f
    private val startRotation = -90f
    private lateinit var tipText: TextView
    private lateinit var gifView: GifImageView
    private val headerHeight = this.dpToPxForView(120f)
    /**
     * Drag offset in pixels at which rotation and scale reach their end values.
     */
    private val draggerDistance = this.dpToPxForView(98f).toFloat()

    private fun setContent(content: String) {
        tipText.text = content
    }

    init {
        val linearLayout = LinearLayout(context).apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL; orientation = LinearLayout.VERTICAL }

        tipText = TextView(context)
        gifView = GifImageView(context).apply { setImageResource(R.mipmap.new_header) }

        linearLayout.addView(gifView, gifView.dpToPxForView(37f), gifView.dpToPxForView(17f))
        linearLayout.addView(tipText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        tipText.textSize = 13f
        tipText.setTextColor(getColorSafe(R.color.smma_text_secondary, context))
        (tipText.layoutParams as MarginLayoutParams).apply {
            setMargins(0, this@TOHOCustomHeader.dpToPxForView(7f), 0, this@TOHOCustomHeader.dpToPxForView(10f))
        }

        // The column is 120 dp tall, and gravity BOTTOM keeps the GIF and text at its lower edge.
        addView(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, headerHeight)
        gifView.rotation = startRotation

        setContent("")
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        gifView.rotation = 0f
        super.onStartAnimator(refreshLayout, height, maxDragHeight)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        restartLoadingGif()
        return 500//延迟500毫秒之后再弹回
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // Offset 0 means the header is fully hidden, so the GIF goes back to its start angle for
        // the next pull.
        if (offset == 0) {
            gifView.rotation = startRotation
        }

        if (isDragging) {
            val w = gifView.width
            val h = gifView.height
            // The pivot sits at the centre so that turning and scaling happen around the GIF's
            // middle.
            val pw = w / 2
            val ph = h / 2
            gifView.pivotX = pw.toFloat()
            gifView.pivotY = ph.toFloat()

            // Example at density 1: offset 49 gives 0.5, rotation -45 and half size; offset 196
            // clamps to 1, rotation 0 and full size.
            var percent = offset / draggerDistance

            if (percent < 0) {
                percent = 0f
            } else if (percent > 1) {
                percent = 1f
            }

            val rotation = startRotation + rotationRange * percent
            gifView.rotation = rotation
            gifView.scaleX = percent
            gifView.scaleY = percent
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        super.onReleased(refreshLayout, height, maxDragHeight)
        resetGifFrame()
    }

    /** 重置 gif 到第一帧 */
    fun resetGifFrame() {
        // The old drawable is kept before the empty drawable replaces it, so the view stays blank
        // until restartLoadingGif reloads the GIF in onFinish.
        val gifDrawable = gifView.drawable
        gifView.setImageResource(R.drawable.drawable_empty)
        if (gifDrawable is GifDrawable) {
            gifDrawable.setLoopCount(0)
        }
    }

    /** 让 gif 重头运行动画 */
    fun restartLoadingGif() {
        val gifDrawable = gifView.drawable

        if (gifDrawable is GifDrawable) {
            // Stopping and recycling the old GIF frees it before a new copy is loaded, and the new
            // copy starts from the first frame.
            gifDrawable.stop()
            gifDrawable.recycle()
        }

        gifView.setImageResource(R.mipmap.new_header)
    }
}
