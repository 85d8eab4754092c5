package app.ui.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object HighlightUtils {
    /**
     * Shows [text] in [view] with the characters in [range] (end exclusive) in [color].
     */
    fun highlight(view: TextView, text: String, range: IntRange, color: Int) {
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }
}
