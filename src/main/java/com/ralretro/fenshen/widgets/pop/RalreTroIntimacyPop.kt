/*
 * An attached popup that only inflates pop_ralre_tro_intimacy and adds no behaviour of its own.
 */
package com.ralretro.fenshen.widgets.pop

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.ralretro.fenshen.R

class RalreTroIntimacyPop(context: Context) : AttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()

    }

    override fun getImplLayoutId(): Int = R.layout.pop_ralre_tro_intimacy
}
