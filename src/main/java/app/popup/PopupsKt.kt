/*
 * Shows XPopup popups anchored at a view, plus centered confirm dialogs from a Context. The chat
 * top and bottom popups copy their click callbacks onto a new popup instance before building it.
 * Each of these popups dismisses on an outside touch, draws no shadow behind it and is destroyed
 * on dismiss, so every call creates a fresh instance. The dialog helpers delegate to
 * showDefaultCenterOptPop and pass the button callback through.
 */
package app.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.ralretro.fenshen.R
import com.ralretro.fenshen.widgets.pop.ChatBlewPop
import com.ralretro.fenshen.widgets.pop.ChatTopPop
import com.ralretro.fenshen.widgets.pop.RalreTroIntimacyPop
import com.draveno.basic.ext.bext.dpToPxForView
import com.draveno.basic.ext.bext.getStringSafe
import com.draveno.basic.pop.showDefaultCenterOptPop
import com.draveno.basic.pop.ButtonEvent
import com.lxj.xpopup.XPopup

/**
 * 显示置顶弹窗
 * @param onZanClick 赞按钮点击回调
 * @param onCaiClick 踩按钮点击回调
 */
fun View.showTopPop(onZanClick: ((View) -> Unit)?, onCaiClick: ((View) -> Unit)?): BasePopupView {
    // Callbacks may be null and are assigned to the popup exactly as given.
    val pop = ChatTopPop(context)
    pop.zanClick = onZanClick
    pop.caiClick = onCaiClick
    // Returns the BasePopupView from show(), which the caller can keep in order to dismiss the
    // popup later.
    return XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .popupPosition(PopupPosition.Top)
        .hasShadowBg(false)
        .destroyOnDismiss(true)
        .atView(this)
        .asCustom(pop)
        .show()
}

/**
 * 显示底部弹窗
 * @param onCopyClick 复制按钮点击回调
 * @param onMultiClick 多选按钮点击回调
 * @param onChangeClick 更换按钮点击回调
 * @param needChangeFaceChanged 是否显示更换按钮
 */
fun View.showBlewPop(
    onCopyClick: ((View) -> Unit)?,
    onMultiClick: ((View) -> Unit)?,
    onChangeClick: ((View) -> Unit)?,
    needChangeFaceChanged: Boolean,
): BasePopupView {
    val pop = ChatBlewPop(context)
    pop.copyClick = onCopyClick
    pop.multiClick = onMultiClick
    pop.changeClick = onChangeClick
    // The needChangeFaceChanged flag is copied onto the popup's showChange property before the
    // popup is built.
    pop.showChange = needChangeFaceChanged
    return XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .popupPosition(PopupPosition.Bottom)
        .hasShadowBg(false)
        .destroyOnDismiss(true)
        .atView(this)
        .asCustom(pop)
        .show()
}


/**
 * 显示带取消/确认按钮的居中提示弹窗
 * @param onResult 按钮点击回调
 */
fun Context.showDialog(onResult: ((ButtonEvent) -> Boolean)?) {
    // The title and message are resolved through getStringSafe, while the button labels are passed
    // as resource IDs.
    showDefaultCenterOptPop(
        R.string.dialog_show_try_lable.getStringSafe(),
        R.string.dialog_show_try_tips.getStringSafe(),
        R.string.cancel,
        R.string.confirm,
        buttonCallback = onResult
    )
}

//显示亲密度信息
fun View.showIntimacyPop() {
    // Offsets the popup by minus 40dp horizontally and 10dp vertically, converted to pixels for
    // this view. Returns nothing, so the caller has no handle to dismiss the popup.
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .offsetX(-dpToPxForView(40F))
        .offsetY(dpToPxForView(10F))
        .popupPosition(PopupPosition.Top)
        .hasShadowBg(false)
        .destroyOnDismiss(true)
        .atView(this)
        .asCustom(RalreTroIntimacyPop(context))
        .show()
}

/**
 * 展示确认对话框
 */
fun Context.showConfirmDialog(title: String, content:  String, onResult: ((ButtonEvent) -> Boolean)?){
    // Unlike showDialog, the title and content come from the caller, and the button labels use
    // different resource IDs.
    showDefaultCenterOptPop(
        title,
        content,
        R.string.base_title_left_cancel,
        R.string.base_title_right_confirm,
        buttonCallback = onResult
    )
}
