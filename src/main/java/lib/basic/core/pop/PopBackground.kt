package lib.basic.core.pop

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View

/**
 * A popup's content background: [color] with rounded top and bottom corners, under a ripple if
 * [enableRippleBackground].
 */
fun View.setPopBackground(
    color: Int,
    topCorner: Number,
    bottomCorner: Number = 0,
    enableRippleBackground: Boolean = false,
    rippleBackgroundColor: Int = 0
) {
    val top = topCorner.toFloat()
    val bottom = bottomCorner.toFloat()
    val shape = GradientDrawable().apply {
        setColor(color)
        cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
    }
    background = if (enableRippleBackground) RippleDrawable(ColorStateList.valueOf(rippleBackgroundColor), shape, null) else shape
}

/**
 * The kinds of notice that UsuallyCenterNoticePop shows an icon for.
 */
enum class NoticeType {
    none, surprised, positively, negatively
}
