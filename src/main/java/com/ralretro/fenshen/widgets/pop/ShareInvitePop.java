/*
 * Invite variant of the same save-image popup, using the pop_share_invite layout. The constructor
 * stores the URL and creates RxPermissions, and initPopupContent later loads that URL into
 * shareImage and wires close and save. Saving calls the optional callback, asks for storage
 * permission, then either writes a bitmap of captureLayout or shows a toast. The popup is
 * dismissed whichever way the request ends.
 */
package com.ralretro.fenshen.widgets.pop;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.widgets.pop.base.FSFullBackgroundDrawablePopDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import common.basic.core.util.BitmapUtils;
import common.basic.core.util.ImageLoader;
import common.util.ToastUtils2;
import app.main.core.ui.dialog.callback.DialogCallback;
import com.tbruyelle.rxpermissions3.RxPermissions;

public class ShareInvitePop extends FSFullBackgroundDrawablePopDialog {
    public ImageView shareImage;
    public ImageView shareButton;
    public String shareUrl;
    public ConstraintLayout closeLayout;
    public ConstraintLayout captureLayout;
    public final RxPermissions rxPermissions;
    public DialogCallback dialogClickCallback;

    public ShareInvitePop(@NonNull RxAppCompatActivity activity, String url) {
        super(activity);
        // initPopupContent() loads this URL into shareImage.
        shareUrl = url;
        rxPermissions = new RxPermissions(activity);
        setUseCustomBackgroundDrawable(true);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_share_invite;
    }
    @Override
    public void initPopupContent() {
        super.initPopupContent();
        shareImage = findViewById(R.id.second_image_027);
        shareButton = findViewById(R.id.next1);
        closeLayout = findViewById(R.id.close_layout_052);
        captureLayout = findViewById(R.id.top_constraint);

        // getContext() must be an Activity for this cast, otherwise ClassCastException is thrown
        // before the listeners below are set.
        ImageLoader.getInstance().loadImage((Activity) getContext(), shareUrl, shareImage);

        closeLayout.setOnClickListener(this::onCloseClicked);
        shareButton.setOnClickListener(this::onSaveClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onSaveClicked(View view) {
        DialogCallback dialogClickCallback = this.dialogClickCallback;
        if(dialogClickCallback != null){
            dialogClickCallback.onAction();
        }
        // The request's result arrives later in onPermissionResult, and the callback above has
        // already run by then.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted) throws Throwable {
        if (granted) {
            // The snapshot is taken before dismiss() below, while the popup is still on screen.
            BitmapUtils.saveBitmap(BitmapUtils.viewToBitmap(captureLayout), getContext());
        } else {
            ToastUtils2.show("请先获取存储权限");
        }
        dismiss();
    }

    public void setOnDialogClickListener(DialogCallback callback) {
        dialogClickCallback = callback;
    }

}
