package app.ui.view

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

/**
 * One lock is shared by every clickNoRepeat view, so a click on one blocks clicks on all of them
 * until the unlock runs.
 */
var clickLocked = false
var unlockRunnable = Runnable { unlockClick() }

// The unlock runs on the main thread even when the clicked view has left the screen meanwhile
// (a view that is not attached keeps what is posted to it until it is attached again).
private val unlockHandler = Handler(Looper.getMainLooper())

private fun unlockClick() {
  clickLocked = false
}

private fun dispatchClickNoRepeatDefault(
  listener: (v: View) -> Unit, v: View
) {
  // Every click restarts the unlock timer, even a swallowed one, so rapid tapping holds the lock
  // until taps pause for the delay.
  if (!clickLocked) {
    clickLocked = true
    listener.invoke(v)
  }
  unlockHandler.removeCallbacks(unlockRunnable)
  unlockHandler.postDelayed(unlockRunnable, 350)
}

private fun dispatchClickNoRepeat(
  listener: (v: View) -> Unit, delay: Long, v: View
) {
  if (!clickLocked) {
    clickLocked = true
    listener.invoke(v)
  }
  unlockHandler.removeCallbacks(unlockRunnable)
  unlockHandler.postDelayed(unlockRunnable, delay)
}

/**
 * Replaces any touch listener already set on a TextView.
 */
fun View.clickNoRepeat(delay: Long, listener: (v: View) -> Unit) {
  if (this is TextView) {
    // 在TextView上的点击事件区分ClickableSpan和View本身
    setOnTouchListener(LinkTouchListener())
  }
  setOnClickListener { v ->
    dispatchClickNoRepeat(listener, delay, v)
  }
}

/**
 * default delay 350
 */
fun View.clickNoRepeat(listener: (v: View) -> Unit) {
  if (this is TextView) {
    // 在TextView上的点击事件区分ClickableSpan和View本身
    setOnTouchListener(LinkTouchListener())
  }
  setOnClickListener { v ->
    dispatchClickNoRepeatDefault(listener, v)
  }
}

fun View.disableView(alpha: Float = 0.5f) {
  this.isEnabled = false
  this.alpha = alpha
}

fun View.enableView() {
  this.isEnabled = true
  this.alpha = 1f
}

fun View.isViewVisible(): Boolean {
  return this.visibility == View.VISIBLE
}

fun View.showView() {
  this.visibility = View.VISIBLE
}

fun View.hideView() {
  this.visibility = View.GONE
}
