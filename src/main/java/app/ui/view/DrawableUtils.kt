/*
 * Loads drawables by resource id through the context's Resources; the View version uses the view's
 * context.
 */
package app.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes

fun Context.getDrawable2(@DrawableRes res: Int): Drawable? {
  return resources.getDrawable(res)
}

fun View.getViewDrawable(@DrawableRes res: Int): Drawable? {
  return context.getDrawable2(res)
}
