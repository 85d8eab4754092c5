/*
 * Modal prompt whose views are all inflated and looked up inside the constructor, so every setter
 * can use them directly once construction returns. The constructor stores titleText and
 * contentText before calling initialize() because bindViews writes them into the views. The cancel
 * and confirm callbacks are read only when their button is clicked, so they can be set or replaced
 * at any point before that.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralretro.fenshen.R;

import lib.util.StringUtils;
import app.main.core.ui.dialog.callback.DialogCallback;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup with a title, content, and cancel, confirm and close controls. Cancel and confirm run
 * their callback and then dismiss(). Close only calls dismiss().
 */
public class PromptDialog extends BasePopupWindow {
    public Button cancelButton;
    public Button confirmButton;
    public ImageView closeView;
    public String titleText;
    public String contentText;
    public TextView titleView;
    public TextView contentView;

    public DialogCallback cancelCallback;
    public DialogCallback confirmCallback;
    public PromptDialog(Context context, String titleText,String contentText) {
        super(context);
        this.titleText = titleText;
        this.contentText = contentText;
        initialize();
    }

    /**
     * bindViews must run first, because bindListeners attaches handlers to the views that
     * bindViews looks up.
     */
    public final void initialize() {
        bindViews();
        bindListeners();
    }

    public final void bindListeners() {
        cancelButton.setOnClickListener(this::onCancelClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        closeView.setOnClickListener(this::onCloseClicked);
    }

    public final void bindViews() {
        setContentView(R.layout.layout_prompt_dialog);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.count);
        cancelButton = findViewById(R.id.action_image);
        confirmButton = findViewById(R.id.ok_497);
        closeView = findViewById(R.id.more_image);
        // The close icon starts hidden, and setCloseVisibility(true) shows it.
        closeView.setVisibility(View.GONE);
        titleView.setText(titleText);
        contentView.setText(contentText);
        // Lets content longer than the view's height scroll inside the TextView.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void onCancelClicked(View view) {
        DialogCallback cancelCallback = this.cancelCallback;
        // dismiss() runs whether or not a callback is set.
        if(cancelCallback != null){
            cancelCallback.onAction();
        }
        dismiss();
    }

    private void onConfirmClicked(View view) {
        DialogCallback confirmCallback = this.confirmCallback;
        // Same order as cancel: the callback runs while the popup is still shown, and the popup is
        // dismissed afterwards.
        if(confirmCallback != null){
            confirmCallback.onAction();
        }
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
    /**
     * 设置取消按钮是否可见
     */
    public void setCancelVisibility(boolean setVisibility) {
        // No null check is needed here, because the constructor has already looked up
        // cancelButton.
        if(setVisibility){
            cancelButton.setVisibility(View.VISIBLE);
        }else {
            cancelButton.setVisibility(View.GONE);
        }
    }

    /**
     * 设置关闭按钮是否可见
     */
    public void setCloseVisibility(boolean setVisibility) {
        if(setVisibility){
            closeView.setVisibility(View.VISIBLE);
        }else {
            closeView.setVisibility(View.GONE);
        }
    }

    public void setConfirmText(String text) {
        // Text that StringUtils.isEmpty accepts leaves the current button label unchanged.
        if(!StringUtils.isEmpty(text)){
            confirmButton.setText(text);
        }
    }

    public void setCancelCallback(DialogCallback callback) {
        this.cancelCallback = callback;
    }

    public void setConfirmCallback(DialogCallback callback) {
        // showPopupWindow() runs on every call of this setter, before the callback is stored.
        super.showPopupWindow();
        this.confirmCallback = callback;
    }

}
