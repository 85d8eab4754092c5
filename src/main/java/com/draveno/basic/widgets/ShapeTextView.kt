/*
 * Builds its own rounded background, which can have a stroke, a gradient or a ripple, and can draw
 * thin colored lines along its top and bottom edges. Each style field's setter rebuilds the
 * background or resizes the compound drawables at once, so XML attributes read in init and later
 * code changes take the same path. onMeasure sizes the two line rectangles and onDraw paints them;
 * a color of 0 means that feature is off.
 */
package com.draveno.basic.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.view.setCompoundDrawablesSized
import com.draveno.basic.R
import com.draveno.basic.ext.bext.createRoundedBackgroundForView
import com.draveno.basic.ext.bext.dpToPxForView
import com.draveno.basic.ext.bext.getColorSafe

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * Pixel width for the compound drawables; each set resizes them right away, together with the
     * current mDrawableHeight.
     */
    var mDrawableWidth: Int = 0
        set(value) {
            field = value
            setCompoundDrawablesSized(value, mDrawableHeight)
        }
    var mDrawableHeight: Int = 0
        set(value) {
            field = value
            setCompoundDrawablesSized(mDrawableWidth, value)
        }

    /**
     * Fill color, with 0 counting as unset; this and each style field below rebuild the background
     * on every assignment, so setting several in a row rebuilds it several times.
     */
    var mSolid: Int = 0
        set(value) {
            field = value
            updateBackground()
        }

    var mStroke: Int = 0
        set(value) {
            field = value
            updateBackground()
        }

    var mStrokeWidth: Int = 0
        set(value) {
            field = value
            updateBackground()
        }
    var mCorner: Int = 0
        set(value) {
            field = value
            updateBackground()
        }

    var mEnableRipple: Boolean = true
        set(value) {
            field = value
            updateBackground()
        }

    var mRippleColor: Int = R.color.ripple_color.getColorSafe()
        set(value) {
            field = value
            updateBackground()
        }

    var mTopLineColor: Int = 0
        set(value) {
            field = value
            updateBackground()
        }

    var mBottomLineColor: Int = 0
        set(value) {
            field = value
            updateBackground()
        }
    /**
     * Edge line thickness, 0.6dp in pixels by default; only onMeasure reads it, so a new value
     * shows after the next measure pass rather than through the background rebuild.
     */
    var mLineSize: Int = dpToPxForView(0.6f)
        set(value) {
            field = value
            updateBackground()
        }

    var mGradientStartColor: Int = 0
        set(value) {
            field = value
            updateBackground()
        }

    var mGradientEndColor: Int = 0
        set(value) {
            field = value
            updateBackground()
        }

    var mGradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
        set(value) {
            field = value
            updateBackground()
        }

    /**
     * Every assignment here goes through the setters, so the background may be rebuilt once per
     * attribute; attributes absent from XML keep the current field value as their default.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)

        mDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_drawableWidth, mDrawableWidth)
        mDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_drawableHeight, mDrawableHeight)
        // A nonzero stv_drawableSize overrides the separate values, e.g. width 16px, height 20px
        // and size 24px give 24x24.
        val drawableSize = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_drawableSize, 0)
        if (drawableSize != 0) {
            mDrawableWidth = drawableSize
            mDrawableHeight = drawableSize
        }
        mSolid = typedArray.getColor(R.styleable.ShapeTextView_stv_solid, mSolid)
        mStroke = typedArray.getColor(R.styleable.ShapeTextView_stv_stroke, mStroke)
        mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_strokeWidth, mStrokeWidth)
        mCorner = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_corner, mCorner)
        mEnableRipple = typedArray.getBoolean(R.styleable.ShapeTextView_stv_enableRipple, mEnableRipple)
        mRippleColor = typedArray.getColor(R.styleable.ShapeTextView_stv_rippleColor, mRippleColor)
        mTopLineColor = typedArray.getColor(R.styleable.ShapeTextView_stv_topLineColor, mTopLineColor)
        mBottomLineColor = typedArray.getColor(R.styleable.ShapeTextView_stv_bottomLineColor, mBottomLineColor)
        mLineSize = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_lineSize, mLineSize)
        mGradientStartColor = typedArray.getColor(R.styleable.ShapeTextView_stv_gradientStartColor, 0)
        mGradientEndColor = typedArray.getColor(R.styleable.ShapeTextView_stv_gradientEndColor, 0)
        // Values 0 to 6 follow the Orientation enum's declaration order, so the default
        // LEFT_RIGHT.ordinal (6) maps back to LEFT_RIGHT; any other value gives TL_BR.
        mGradientOrientation = when (typedArray.getInt(R.styleable.ShapeTextView_stv_gradientOrientation, GradientDrawable.Orientation.LEFT_RIGHT.ordinal)) {
            0 -> GradientDrawable.Orientation.TOP_BOTTOM
            1 -> GradientDrawable.Orientation.TR_BL
            2 -> GradientDrawable.Orientation.RIGHT_LEFT
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.BOTTOM_TOP
            5 -> GradientDrawable.Orientation.BL_TR
            6 -> GradientDrawable.Orientation.LEFT_RIGHT
            else -> GradientDrawable.Orientation.TL_BR
        }

        typedArray.recycle()

        // Sizing is applied once more with both final dimensions, but only when neither is 0.
        if (mDrawableWidth != 0 && mDrawableHeight != 0)
            setCompoundDrawablesSized(mDrawableWidth, mDrawableHeight)

        updateBackground()
    }

    // Only replaces the background when a fill, stroke or gradient color is set.
    fun updateBackground() {
        // When all four colors are 0, whatever background was set earlier stays in place, even if
        // corner, stroke width or ripple settings changed.
        if (mSolid != 0 || mStroke != 0 || mGradientEndColor != 0 || mGradientStartColor != 0)
            setBackgroundDrawable(
                createRoundedBackgroundForView(
                    mSolid,
                    mCorner.toFloat(),
                    mStroke,
                    mStrokeWidth,
                    mEnableRipple,
                    mRippleColor,
                    mGradientStartColor,
                    mGradientEndColor,
                    mGradientOrientation
                )
            )
    }

    /**
     * Allocated once and reused, so onDraw creates no objects; onMeasure fills in their bounds.
     */
    val topLine = Rect(0, 0, 0, 0)
    val bottomLine = Rect(0, 0, 0, 0)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super.onDraw so the lines sit over the text, using the view's own text paint
        // with its color switched.
        if (mTopLineColor != 0) {
            paint.color = mTopLineColor
            canvas.drawRect(topLine, paint)
        }
        if (mBottomLineColor != 0) {
            paint.color = mBottomLineColor
            canvas.drawRect(bottomLine, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: measured 200x48 with mLineSize 2 gives topLine (0,0,200,2) and bottomLine
        // (0,46,200,48).
        topLine.right = measuredWidth
        topLine.bottom = mLineSize
        bottomLine.top = measuredHeight - mLineSize
        bottomLine.right = measuredWidth
        bottomLine.bottom = measuredHeight
    }
}
