/*
 * Sets a TextView's four compound drawables from resource ids, keeping the current drawable on any
 * side whose id is 0. setCompoundDrawables draws with each drawable's own bounds, so every
 * drawable gets bounds first: its intrinsic size, or one given width and height.
 */
package app.ui.view

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Index follows compoundDrawables order: 0 left, 1 top, 2 right, 3 bottom.
 */
private fun getCompoundDrawableAt(resId: Int, index: Int, textView: TextView) : Drawable? {
  return if (resId != 0) textView.getViewDrawable(resId)
  else {
    if (textView.compoundDrawables.isNotEmpty()) {
      textView.compoundDrawables[index]
    } else null
  }
}

fun TextView.setCompoundDrawablesRes(
  @DrawableRes left: Int = 0, @DrawableRes top: Int = 0, @DrawableRes right: Int = 0,
  @DrawableRes bottom: Int = 0
): TextView {
  // A kept drawable is also reset to its intrinsic size here.
  val leftDrawable = getCompoundDrawableAt(left, 0, this)?.also {
    it.bounds = Rect(0, 0, it.intrinsicWidth, it.intrinsicHeight)
  }
  val topDrawable = getCompoundDrawableAt(top, 1, this)?.also {
    it.bounds = Rect(0, 0, it.intrinsicWidth, it.intrinsicHeight)
  }
  val rightDrawable = getCompoundDrawableAt(right, 2, this)?.also {
    it.bounds = Rect(0, 0, it.intrinsicWidth, it.intrinsicHeight)
  }
  val bottomDrawable = getCompoundDrawableAt(bottom, 3, this)?.also {
    it.bounds = Rect(0, 0, it.intrinsicWidth, it.intrinsicHeight)
  }
  setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
  return this
}

fun TextView.setCompoundDrawablesSized(
  width: Int, height: Int, @DrawableRes left: Int = 0, @DrawableRes top: Int = 0,
  @DrawableRes right: Int = 0, @DrawableRes bottom: Int = 0
): TextView {
  // Example: 48 by 48 makes every side, including kept ones, a 48x48 box at the origin.
  val rect = Rect(0, 0, width, height)
  val leftDrawable = getCompoundDrawableAt(left, 0, this)?.also {
    it.bounds = rect
  }
  val topDrawable = getCompoundDrawableAt(top, 1, this)?.also {
    it.bounds = rect
  }
  val rightDrawable = getCompoundDrawableAt(right, 2, this)?.also {
    it.bounds = rect
  }
  val bottomDrawable = getCompoundDrawableAt(bottom, 3, this)?.also {
    it.bounds = rect
  }
  setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
  return this
}
