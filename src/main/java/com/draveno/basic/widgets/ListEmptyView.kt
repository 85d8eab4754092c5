/*
 * Fills the layout's views by id on each call; nothing is cached, so each setter searches the tree
 * again.
 */
package com.draveno.basic.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.draveno.basic.R

/**
 * What an empty list shows: an icon, a tip and a second line below it (layout_no_data_basic).
 */
class ListEmptyView(context: Context) : FrameLayout(context) {
    init {
        // attachToRoot true makes the layout's views children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_no_data_basic, this, true)
    }

    fun setContent(@DrawableRes icon: Int, tips: String, listener: View.OnClickListener?) {
        // The !! throws if the layout lacks this id.
        findViewById<ImageView>(R.id.emptyIcon)!!.setImageResource(icon)
        findViewById<TextView>(R.id.emptyTitle)!!.text = tips
        // The listener goes on this whole view, not on any child.
        setOnClickListener(listener)
    }

    fun setBottomTips(bottomTips: String?) {
        findViewById<TextView>(R.id.emptyDescription)!!.text = bottomTips
    }
}
