/*
 * Gives layout and edit-text views a rounded, filled and stroked background taken from their XML
 * attributes. Each Shape* view builds a ShapeBackground in its property initializer, which runs
 * after the platform view constructor. The ShapeBackground reads stv_solid, stv_stroke,
 * stv_strokeWidth and stv_corner once and applies them straight away. Through the ShapeView
 * interface, code can later change the stroke colour or width; each change writes a field of that
 * shared ShapeBackground and then calls update, which rebuilds the whole drawable.
 */
package com.draveno.basic.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.draveno.basic.R
import com.draveno.basic.ext.bext.createRoundedBackgroundForView

/**
 * The rounded background of a Shape* view: fill, stroke and corner, read from the same attributes
 * as ShapeTextView (stv_solid, stv_stroke, stv_strokeWidth, stv_corner).
 */
class ShapeBackground(private val view: View, attrs: AttributeSet?) {
    var solid = 0
    var stroke = 0
    var strokeWidth = 0
    var corner = 0

    init {
        // With null attrs, as when a view is built in code, every value below falls back to its
        // default of 0.
        val typedArray = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        solid = typedArray.getColor(R.styleable.ShapeTextView_stv_solid, 0)
        stroke = typedArray.getColor(R.styleable.ShapeTextView_stv_stroke, 0)
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_strokeWidth, 0)
        corner = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_corner, 0)
        // Recycled only after the last read, since the TypedArray must not be used once recycled.
        typedArray.recycle()
        update()
    }

    fun update() {
        // A colour of 0 counts as unset: when both fill and stroke are 0, the view keeps whatever
        // background it already has, and strokeWidth or corner alone change nothing.
        if (solid != 0 || stroke != 0) {
            view.background = view.createRoundedBackgroundForView(
                solid, corner.toFloat(), stroke, strokeWidth, false, 0, 0, 0, GradientDrawable.Orientation.LEFT_RIGHT
            )
        }
    }
}

/**
 * A view with a ShapeBackground: its stroke can be changed from code.
 */
interface ShapeView {
    val shape: ShapeBackground

    var strokeWidth: Int
        get() = shape.strokeWidth
        set(value) {
            shape.strokeWidth = value
            shape.update()
        }

    fun setStroke(color: Int) {
        shape.stroke = color
        shape.update()
    }
}

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle), ShapeView {
    override val shape = ShapeBackground(this, attrs)
}

open class ShapeConstrainLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), ShapeView {
    override val shape = ShapeBackground(this, attrs)
}

open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), ShapeView {
    override val shape = ShapeBackground(this, attrs)
}

open class ShapeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle), ShapeView {
    override val shape = ShapeBackground(this, attrs)
}

/**
 * No defStyle parameter here, so the edit text takes AppCompatEditText's own default style.
 */
open class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs), ShapeView {
    override val shape = ShapeBackground(this, attrs)
}
