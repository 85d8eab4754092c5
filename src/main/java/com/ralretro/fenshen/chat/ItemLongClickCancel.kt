/*
 * This is the long-press menu's cancel action: it leaves select mode, then dismisses both popups
 * held in the shared refs, skipping any ref still null.
 */
package com.ralretro.fenshen.chat

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

class ItemLongClickCancel(
    private val activity: ChatActivity,
    private val pop: Ref.ObjectRef<BasePopupView?>,
    private val topPop: Ref.ObjectRef<BasePopupView?>,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.switchToSelectMode(false)
        pop.element?.dismiss()
        topPop.element?.dismiss()
    }
}
