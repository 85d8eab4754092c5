/*
 * Adds a click handler over part of a text, without the platform's link colour and underline.
 */
package common.base.core.ext.view

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/** Makes the characters in [range] clickable, drawn in [foregroundColor] without underline. */
fun CharSequence.clickSpan(range: IntRange, @ColorInt foregroundColor: Int, click: () -> Unit): SpannableString {
    // An existing SpannableString is reused and gains the span in place; any other text is copied
    // first.
    val span = this as? SpannableString ?: SpannableString(this)
    // IntRange is inclusive and setSpan's end is exclusive, so 2..5 marks four characters, with
    // end 6.
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = click()
        override fun updateDrawState(ds: TextPaint) {
            ds.color = foregroundColor
            ds.isUnderlineText = false
        }
    }, range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}
