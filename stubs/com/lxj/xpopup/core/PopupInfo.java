// Stand-in for XPopup (com.lxj.xpopup), which the registry here does not serve: centre, bottom,
// attach and full-screen popups shown over the activity and dismissed, with only the members this
// app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** How a popup behaves: what dismisses it, whether it dims the screen, where it is anchored. */
public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isTouchThrough = false;
    public boolean autoDismiss = true;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetX, offsetY;
}
