// Stand-in for XPopup (com.lxj.xpopup), which the registry here does not serve: centre, bottom,
// attach and full-screen popups shown over the activity and dismissed, with only the members this
// app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/** A popup whose content is placed above or below the view it is attached to. */
public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        attachPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false));
    }

    @Override
    public View getPopupImplView() {
        return attachPopupContainer.getChildAt(0);
    }

    @Override
    protected void placeContent() {
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        attachPopupContainer.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int x = at[0] - self[0] + popupInfo.offsetX;
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? at[1] - self[1] - attachPopupContainer.getMeasuredHeight() + popupInfo.offsetY
                : at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY;
        attachPopupContainer.setTranslationX(x);
        attachPopupContainer.setTranslationY(y);
    }
}
