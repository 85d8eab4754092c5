// Stand-in for XPopup (com.lxj.xpopup), which the registry here does not serve: centre, bottom,
// attach and full-screen popups shown over the activity and dismissed, with only the members this
// app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * A popup: shown, it covers the activity's window (dimmed unless hasShadowBg is off) and puts its
 * content where its kind says; a tap outside the content dismisses it unless told otherwise, and
 * back dismisses it before it reaches the activity.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created, showing;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    /** Inflates the content into the popup's container. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(content);
        }
    }

    /** The content inflated from getImplLayoutId. */
    public View getPopupImplView() {
        return getChildAt(0);
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Where the content goes once the popup is on screen. */
    protected void placeContent() {
    }

    public BasePopupView show() {
        Activity activity = activity(getContext());
        if (showing || activity == null) return this;
        if (!created) {
            created = true;
            addInnerContent();
            initPopupContent();
            View content = getPopupImplView();
            if (content != null) content.setClickable(true);
            if (getMaxWidth() > 0 && content != null && content.getLayoutParams() != null) {
                content.getLayoutParams().width = Math.min(getMaxWidth(), getContext().getResources().getDisplayMetrics().widthPixels);
            }
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(0x66, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        beforeShow();
        placeContent();
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(back);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        back.remove();
        // Taken off screen once the current event is handled, as the library does after its dismiss
        // animation: what the tap that dismissed it posts on its views still runs.
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.post(() -> parent.removeView(this));
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    public boolean isShow() {
        return showing;
    }

    static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
