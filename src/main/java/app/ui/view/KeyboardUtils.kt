/*
 * Shows or hides the soft keyboard through InputMethodManager, each call deferred by 200 ms
 * through a view's post queue.
 */
package app.ui.view

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

private fun Activity.hideSoftKeyboard() {
  val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  val currentFocus = this.currentFocus
  im.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun EditText.showSoftKeyboard() {
  this.isFocusable = true
  this.isFocusableInTouchMode = true
  this.requestFocus()
  // Focus is requested first, since showSoftInput acts on the focused view.
  this.postDelayed({
    showSoftInput()
  }, 200)
}

private fun EditText.showSoftInput() {
  (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
    this, InputMethodManager.SHOW_IMPLICIT
  )
}

fun Context.hintSoftKeyboard() {
  // A non-Activity context, or an Activity with no focused view, posts nothing and leaves the
  // keyboard as it is.
  if (this !is Activity) return
  currentFocus?.isFocusable = true
  currentFocus?.isFocusableInTouchMode = true
  currentFocus?.postDelayed({
    hideSoftKeyboard()
  }, 200)
}
