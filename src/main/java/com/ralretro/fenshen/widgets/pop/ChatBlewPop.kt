/*
 * An attached popup offering copy, multi and an optional change action. Each tap is forwarded to a
 * lambda the caller supplies, and a null lambda makes the tap do nothing.
 */
package com.ralretro.fenshen.widgets.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.ralretro.fenshen.R
import app.ui.view.hideView
import app.ui.view.clickNoRepeat
import app.ui.view.showView

@SuppressLint("ViewConstructor")
class ChatBlewPop(context: Context) : AttachPopupView(context) {

    /**
     * This is read only in onCreate, so set it before the popup builds its content. Later changes
     * neither show nor hide the change item.
     */
    var showChange = false
    var copyClick: ((view: View) -> Unit)? = null
    var multiClick: ((view: View) -> Unit)? = null
    var changeClick: ((view: View) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val line = findViewById<View>(R.id.line)
        val change = findViewById<TextView>(R.id.change)

        // These start hidden so the change item and its divider appear only when showChange is
        // true.
        change.hideView()
        line.hideView()

        if (showChange) {
            change.showView()
            line.showView()
            change.clickNoRepeat {
                changeClick?.invoke(it)
            }
        }

        findViewById<View>(R.id.copy).clickNoRepeat {
            copyClick?.invoke(it)
        }

        findViewById<View>(R.id.multi).clickNoRepeat {
            multiClick?.invoke(it)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_chat_blew
}
