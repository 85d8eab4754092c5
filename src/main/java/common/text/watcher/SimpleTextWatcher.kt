/*
 * Reduces TextWatcher to one callback after each edit, carrying the full new text.
 */
package common.text.watcher

import android.text.Editable
import android.text.TextWatcher

/** Hands the text after each change to one listener. */
interface OnTextChangeListener {
    fun onTextChange(text: String?, changed: Boolean)
}

class SimpleTextWatcher : TextWatcher {
    private var listener: OnTextChangeListener? = null

    fun setListener(listener: OnTextChangeListener?) {
        this.listener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // changed is always true here; a null Editable reaches the listener as null text, and
        // nothing happens while no listener is set.
        listener?.onTextChange(s?.toString(), true)
    }
}
