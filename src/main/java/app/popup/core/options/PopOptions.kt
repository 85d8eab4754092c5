package app.popup.core.options

import com.lxj.xpopup.core.PopupInfo

/**
 * A popup's options, handed to configurePop's configure callback to change.
 */
class PopOptions(val popupInfo: PopupInfo)
