/*
 * An attached popup whose zan and cai buttons forward taps to optional lambdas set by the caller.
 */
package com.ralretro.fenshen.widgets.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.ralretro.fenshen.R
import app.ui.view.clickNoRepeat

@SuppressLint("ViewConstructor")
class ChatTopPop(context: Context) : AttachPopupView(context) {

    var zanClick: ((view: View) -> Unit)? = null
    var caiClick: ((view: View) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // The lambdas are read at tap time, so they can be assigned after onCreate. A null lambda
        // ignores the tap.
        findViewById<View>(R.id.zan).clickNoRepeat {
            zanClick?.invoke(it)
        }

        findViewById<View>(R.id.cai).clickNoRepeat {
            caiClick?.invoke(it)
        }

    }

    override fun getImplLayoutId(): Int = R.layout.pop_chat_top
}
