/*
 * Lays out a centered vertical column in code, with a platform spinner above one message view.
 * show(message) sets the text before showing, and updateMessage changes it while the dialog is up.
 */
package app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small dialog with a spinner and a message.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // These values are pixels, not dp, so the margin looks smaller on dense screens.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(messageView)
        })
    }

    fun show(message: String) {
        updateMessage(message)
        show()
    }

    fun updateMessage(message: String) {
        messageView.text = message
    }
}
