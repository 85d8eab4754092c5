/*
 * A full-screen popup shows an image loaded from a URL and saves a snapshot of its content layout.
 * The save button first notifies the DialogCallback and then asks for write-storage permission
 * through RxPermissions. When permission is granted, the content layout is drawn to a bitmap and
 * passed to BitmapUtils.saveBitmap, and when it is denied a toast appears. The popup closes after
 * either outcome. The constructor takes an RxAppCompatActivity because the RxPermissions instance
 * is built from it.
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

import app.main.core.ui.dialog.callback.DialogCallback;
import com.tbruyelle.rxpermissions3.RxPermissions;
import common.basic.core.util.BitmapUtils;
import common.basic.core.util.ImageLoader;
import common.util.ToastUtils2;

public class ImgSavePop extends FSFullBackgroundDrawablePopDialog {

    public String imageUrl;
    public DialogCallback dialogClickListener;
    public ConstraintLayout contentLayout;

    public ImageView imageView;
    public ImageView saveView;
    public ConstraintLayout closeLayout;
    public final RxPermissions permissionRequester;

    public ImgSavePop(@NonNull RxAppCompatActivity context, String url) {
        super(context);
        imageUrl = url;

        permissionRequester = new RxPermissions(context);
        setUseCustomBackgroundDrawable(true);
    }

    public void setOnDialogCallback(DialogCallback listener) {
        dialogClickListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        imageView = findViewById(R.id.iv_avatar);
        saveView = findViewById(R.id.iv_save_btn);
        closeLayout = findViewById(R.id.cl_close_layout);
        contentLayout = findViewById(R.id.cl_content_layout);

        // The cast relies on the popup's context being an Activity, as with the activity passed to
        // the constructor.
        ImageLoader.getInstance().loadImage((Activity) getContext(), imageUrl, imageView);
        closeLayout.setOnClickListener(v -> onCloseClick(v));
        saveView.setOnClickListener(v -> onSaveClick(v));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_img_save;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        if (dialogClickListener != null) {
            // Fires before the permission request and whatever its result.
            dialogClickListener.onAction();
        }
        // The result arrives later through onPermissionResult, so the popup stays open until then.
        permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean aBoolean) throws Throwable {
        if (aBoolean) {
            // Snapshots contentLayout as currently drawn, so the image must already have loaded to
            // appear in the saved bitmap.
            BitmapUtils.saveBitmap(BitmapUtils.viewToBitmap(contentLayout), getContext());
        } else {
            ToastUtils2.show("请先获取存储权限");
        }
        dismiss();
    }
}
