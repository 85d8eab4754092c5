/*
 * A popup menu offers five chat actions and a close button. Each action row calls its optional
 * listener and then dismisses the popup, so a listener runs while the popup is still showing.
 * Listeners are read from the fields at click time, so they can be set at any point before a tap,
 * through the setters or directly.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.widgets.pop.base.FSFullBackgroundDrawablePopDialog;

public class ChatDetailMorePop extends FSFullBackgroundDrawablePopDialog {

    /**
     * shareRalreTroListener is wired to the share-chat row (ll_share_chat), and
     * shareRalreTroListener2 to the ll_share_creat row.
     */
    public OnClickListener shareRalreTroListener;
    public OnClickListener shareRalreTroListener2;
    public OnClickListener createRecallListener;
    public OnClickListener loadListener;
    public OnClickListener resetListener;

    public ChatDetailMorePop(@NonNull Context context) {
        super(context);
        setUseCustomBackgroundDrawable(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each handler is tied to one view id. If the layout lacks any of these six ids,
        // findViewById returns null and setting the listener throws.
        findViewById(R.id.ll_share_chat).setOnClickListener(v -> onShareClick(v));
        findViewById(R.id.ll_share_creat).setOnClickListener(v -> onShareRalreTroClick(v));
        findViewById(R.id.ll_create).setOnClickListener(v -> onCreateRecallClick(v));
        findViewById(R.id.ll_load).setOnClickListener(v -> onLoadClick(v));
        findViewById(R.id.ll_reset).setOnClickListener(v -> onResetClick(v));
        findViewById(R.id.tv_close).setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_details_more;
    }

    private void onShareClick(View view) {
        if (shareRalreTroListener != null) {
            shareRalreTroListener.onClick(view);
        }
        // Dismisses even when no listener is set, so any action tap closes the menu.
        dismiss();
    }

    private void onShareRalreTroClick(View view) {
        if (shareRalreTroListener2 != null) {
            shareRalreTroListener2.onClick(view);
        }
        dismiss();
    }

    private void onCreateRecallClick(View view) {
        if (createRecallListener != null) {
            createRecallListener.onClick(view);
        }
        // The same pattern of notify, then dismiss, repeats for the create, load and reset rows.
        dismiss();
    }

    private void onLoadClick(View view) {
        if (loadListener != null) {
            loadListener.onClick(view);
        }
        dismiss();
    }

    private void onResetClick(View view) {
        if (resetListener != null) {
            resetListener.onClick(view);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        // Close only dismisses and calls no listener.
        dismiss();
    }

    public void setCreateRecallListener(OnClickListener createRecallListener) {
        this.createRecallListener = createRecallListener;
    }

    public void setLoadListener(OnClickListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setResetListener(OnClickListener resetListener) {
        this.resetListener = resetListener;
    }

    /**
     * Sets the share-chat row's listener (shareRalreTroListener), not shareRalreTroListener2.
     */
    public void setShareClickListener(OnClickListener listener) {
        shareRalreTroListener = listener;
    }

    public void setShareRalreTroListener(OnClickListener listener) {
        shareRalreTroListener2 = listener;
    }
}
