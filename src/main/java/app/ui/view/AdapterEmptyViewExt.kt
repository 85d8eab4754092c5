/*
 * Sets the adapter on a RecyclerView, then attaches an empty view; a null RecyclerView does
 * nothing.
 */
package app.ui.view

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.setAdapterWithEmptyView(
  view: RecyclerView?, @DrawableRes icon: Int, tipsContent: String, bottomTips: String?,
  listener: View.OnClickListener? = null
) {
  if (view == null) return
  // This comes first because attachEmptyView reads the view's adapter.
  view.adapter = this
  view.attachEmptyView(icon, tipsContent, bottomTips, listener)
}
