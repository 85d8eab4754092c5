package app.nav

import android.graphics.Typeface
import android.os.Build
import android.widget.EditText
import com.jyn.vcview.VerificationCodeView
import com.ralretro.fenshen.R
import app.ui.view.showSoftKeyboard

/**
 * 为第一个 EditText 子 View 弹出软键盘。
 */
fun VerificationCodeView.showKeyboardForFirstEdit() {
    (0 until childCount).map { getChildAt(it) }.firstOrNull { it is EditText }?.let {
        // The cast holds because firstOrNull matched only an EditText. If there is no EditText
        // child, no keyboard is shown.
        (it as EditText).showSoftKeyboard()
    }
}

/**
 * 依次应用默认字体、默认光标与默认样式。
 */
fun VerificationCodeView.setupStyle() {
    setTypefaceDefault()
    setCursorDefault()
    applyDefaultStyle()
}

/**
 * 设置字体（暂无实现）。
 */
fun VerificationCodeView.setTypefaceDefault(fontFamily: Typeface? = null) {
}

/**
 * 批量设置所有 EditText 的光标 Drawable。
 *
 * <p>仅 Android 10（Q/API29）及以上支持 {@code TextView.setTextCursorDrawable}。</p>
 *
 * @param cursorDrawable 光标 Drawable 资源 ID
 */
fun VerificationCodeView.setCursorDefault(cursorDrawable: Int = R.drawable.shape_vcview_cursor) {
    (0 until childCount).map { getChildAt(it) }.forEach {
        // Below API 29, setTextCursorDrawable does not exist, so those devices keep their current
        // cursor.
        if (it is EditText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            it.setTextCursorDrawable(cursorDrawable)
        }
    }
}

/**
 * 默认样式（暂无实现）。
 */
fun VerificationCodeView.applyDefaultStyle() {
}
