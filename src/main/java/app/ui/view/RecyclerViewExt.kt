/*
 * RecyclerView helpers: one hooks a ListEmptyView into a BaseQuickAdapter when the view attaches,
 * the others build, install and return a vertical linear or grid layout manager.
 */
package app.ui.view

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draveno.basic.widgets.ListEmptyView

var emptyIconRes: Int = 0

fun RecyclerView.attachEmptyView(
  @DrawableRes icon: Int, tipsContent: String, bottomTips: String?, listener: View.OnClickListener?
) {
  // The adapter is read now, so it must be set first; with any other adapter or none, nothing is
  // registered.
  val oldAdapter = this.adapter
  if (oldAdapter is BaseQuickAdapter<*, *>) {
    // The listener fires only on later attaches and is never removed, so an already attached view
    // waits for a reattach, and each reattach builds a fresh empty view.
    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        val emptyView = ListEmptyView(context).apply {
          setContent(icon, tipsContent, listener)
          setBottomTips(bottomTips)
        }
        oldAdapter.setEmptyView(emptyView)
      }

      override fun onViewDetachedFromWindow(v: View) {
      }
    })
  }
}

fun RecyclerView.setVerticalLinearLayout(
  reverseLayout: Boolean = false
): LinearLayoutManager {
  val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout)
  this.layoutManager = layoutManager
  return layoutManager
}

fun RecyclerView.setGridLayout(
  spanCount: Int = 2, reverseLayout: Boolean = false
): GridLayoutManager {
  val layoutManager =
    GridLayoutManager(context, spanCount, LinearLayoutManager.VERTICAL, reverseLayout)
  this.layoutManager = layoutManager
  return layoutManager
}

fun RecyclerView.setBottomUpLinearLayout(reverseLayout: Boolean = false): LinearLayoutManager {
  val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout)
  linearLayoutManager.stackFromEnd = false
  // A reversed layout puts the first item at the bottom and fills upward.
  linearLayoutManager.reverseLayout = true
  this.layoutManager = linearLayoutManager
  return linearLayoutManager
}
