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

import app.main.base.widget.popup.listener.DialogClickListener;
import g.v.a.b;
import app.common.base.util.FileUtils;
import app.common.base.util.ImageLoader;
import app.common.base.util.toast.ToastUtils2;

/**
 * Shows an image and saves a bitmap drawn from contentLayout, not the file at imageUrl. What is
 * rendered there is what gets saved.
 */
public class ImgSavePop extends FSFullBackgroundDrawablePopDialog {

    public String imageUrl;
    public DialogClickListener dialogClickListener;
    public ConstraintLayout contentLayout;

    public ImageView imageView;
    public ImageView saveView;
    public ConstraintLayout closeLayout;
    public final b permissionRequester;

    /**
     * onCreate casts getContext() to Activity to load the image, so this dialog needs an activity
     * context.
     */
    public ImgSavePop(@NonNull RxAppCompatActivity context, String url) {
        super(context);
        imageUrl = url;

        permissionRequester = new b(context);
        setUseCustomBackgroundDrawable(true);
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        dialogClickListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        imageView = findViewById(R.id.iv_avatar);
        saveView = findViewById(R.id.iv_save_btn);
        closeLayout = findViewById(R.id.cl_close_layout);
        contentLayout = findViewById(R.id.cl_content_layout);

        ImageLoader.getInstance().loadActivity((Activity) getContext(), imageUrl, imageView);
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
        // The listener is told before the permission request, so it fires even if permission is
        // then refused.
        if (dialogClickListener != null) {
            dialogClickListener.onDialogClick();
        }
        permissionRequester.n(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .s(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean aBoolean) throws Throwable {
        if (aBoolean) {
            FileUtils.saveImage(FileUtils.getBitmap(contentLayout), getContext());
        } else {
            ToastUtils2.show("请先获取存储权限");
        }
        // Closes whether or not the image was saved.
        dismiss();
    }
}
