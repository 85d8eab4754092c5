package app.ui.view.pop

import app.popup.core.options.PopOptions
import com.lxj.xpopup.core.BasePopupView

/**
 * Sets how a popup behaves before it is shown: whether touches pass through its shade, whether a
 * tap outside or a click inside dismisses it, whether dismissing destroys it; [configure] may
 * change more.
 */
@JvmOverloads
fun configurePop(
    pop: BasePopupView,
    isTouchAble: Boolean,
    cancelTouchOutSide: Boolean,
    autoDismiss: Boolean = true,
    isDestroyOnDismiss: Boolean = true,
    configure: ((PopOptions) -> PopOptions)? = null
) {
    pop.popupInfo.isTouchThrough = isTouchAble
    pop.popupInfo.isDismissOnTouchOutside = cancelTouchOutSide
    pop.popupInfo.autoDismiss = autoDismiss
    pop.popupInfo.isDestroyOnDismiss = isDestroyOnDismiss
    configure?.invoke(PopOptions(pop.popupInfo))
}
