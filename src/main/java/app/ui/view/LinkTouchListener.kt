/*
 * Handles a TextView's touches itself: a press held past the long-press timeout yields a long
 * click, and a release clicks the ClickableSpan under the finger or else the view. Other views get
 * false.
 */
package app.ui.view

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

class LinkTouchListener : View.OnTouchListener {
  private var lastDownTime: Long = -1

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    val action = event.action
    if (v is TextView) {
      val text = v.text
      when {
        action == MotionEvent.ACTION_DOWN -> {
          lastDownTime = System.currentTimeMillis()
        }
        else -> {
          val currentTime = System.currentTimeMillis()
          // Any later event, including a move, past the timeout fires the long click once and
          // clears the press time.
          if (lastDownTime != -1L && (currentTime - lastDownTime >= ViewConfiguration.getLongPressTimeout())) {
            lastDownTime = -1
            return v.performLongClick()
          } else if (action == MotionEvent.ACTION_UP) {
            if (text is Spanned) {
              val x = event.x.toInt()
              val y = event.y.toInt()
              // Moves the touch point into text layout coordinates by removing padding and adding
              // scroll.
              val offsetX = x - v.totalPaddingLeft + v.scrollX
              val offsetY = y - v.totalPaddingTop + v.scrollY
              val layout = v.layout
              val line = layout.getLineForVertical(offsetY)
              val offset = layout.getOffsetForHorizontal(line, offsetX.toFloat())
              val urls = text
                .getSpans(offset, offset, ClickableSpan::class.java)
              if (urls != null && urls.isNotEmpty()) {
                urls[0]?.onClick(v)
              } else {
                v.performClick()
              }
            } else {
              v.performClick()
            }
          }
        }
      }
      // Every event on a TextView is consumed, so clicks reach listeners only through
      // performClick.
      return true
    }
    return false
  }
}
