/*
 * Builds the card inside the base class's initPopupContent hook, which reads shareUrl and
 * ralreTro, so the constructor must store both first. The hook looks up the views, copies the
 * RalreTro fields into them when a RalreTro was given, loads the avatar and draws the QR code into
 * shareImage. It then wires the close and save controls. Saving runs the optional callback,
 * requests storage permission, then either writes a bitmap of captureLayout or shows a toast. The
 * popup is dismissed either way.
 */
package com.ralretro.fenshen.widgets.pop;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.bean.RalreTro;
import com.ralretro.fenshen.widgets.pop.base.FSFullBackgroundDrawablePopDialog;
import com.draveno.basic.ext.bext.QRCodeExtKt;
import com.draveno.basic.widgets.ShapeTextView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import common.basic.core.util.BitmapUtils;
import common.basic.core.util.ImageLoader;
import common.util.ToastUtils2;
import app.auth.TagHelper;
import app.main.core.ui.dialog.callback.DialogCallback;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Share card for a RalreTro. It fills in the profile fields and draws a QR code of shareUrl. The
 * save button stores a render of captureLayout once storage permission is granted.
 */
public class ShareRalreTroPop extends FSFullBackgroundDrawablePopDialog {
    public ImageView shareImage;
    public ImageView shareButton;
    public String shareUrl;
    public ConstraintLayout closeLayout;
    public ConstraintLayout captureLayout;
    public final RxPermissions rxPermissions;
    public DialogCallback dialogClickCallback;

    public RalreTro ralreTro;

    public ShareRalreTroPop(@NonNull RxAppCompatActivity activity, String url,RalreTro meta) {
        super(activity);
        shareUrl = url;
        // meta may be null; initPopupContent() then fills in none of the profile fields.
        this.ralreTro = meta;
        rxPermissions = new RxPermissions(activity);
        setUseCustomBackgroundDrawable(true);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_share_meta_clone;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        shareImage = findViewById(R.id.second_image_027);
        shareButton = findViewById(R.id.next1);
        closeLayout = findViewById(R.id.close_layout_052);
        captureLayout = findViewById(R.id.top_constraint);
        TextView nicknameView = findViewById(R.id.name_text_889);
        TextView infoView = findViewById(R.id.cancel_button);
        TextView introView = findViewById(R.id.title);
        TextView briefView = findViewById(R.id.content_text);
        TextView idView = findViewById(R.id.start_text);
        ImageView genderView = findViewById(R.id.edit_name_icon);
        ShapeTextView tagView = findViewById(R.id.submit_button);

        // With a null ralreTro, the texts, gender icon, tag and avatar keep what the layout gives
        // them, but the QR code is still drawn.
        if(ralreTro != null){
            nicknameView.setText(ralreTro.getNickname());
            // The session count is shown with a suffix, so a count of 12 shows as "12人聊过". The ID
            // gets an "ID:" prefix.
            infoView.setText(ralreTro.getSessionCount()+"人聊过");
            idView.setText("ID:"+ralreTro.getId());
            // Only gender 1 selects ic_man. Every other value, such as 0 or 2, falls through to
            // ic_woman.
            if(ralreTro.getGender() == 1){
                ImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_man, genderView);
            }else {
                ImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_woman, genderView);
            }
            TagHelper.setTagStyle( tagView, ralreTro.getTag());
            introView.setText(ralreTro.getIntro());
            briefView.setText(ralreTro.getBrief());
        }
        if (ralreTro != null) {
            // The avatar view is looked up inline here and is not kept as a field.
            ImageLoader.getInstance().loadImage(getContext(), ralreTro.getAvatar(), (ImageView) findViewById(R.id.avatar_image_700), R.mipmap.ic_default_app_loading);
        }

        // Here shareImage holds the generated QR code of shareUrl, not an image loaded from that
        // URL.
        QRCodeExtKt.showQRCodeByJavaDefault(
                shareImage,
                shareUrl,
                null,
                null
        );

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
        // The callback above runs before this request, whatever the user answers.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted) throws Throwable {
        if (granted) {
            // captureLayout is rendered as currently drawn, before dismiss() below removes the
            // popup.
            BitmapUtils.saveBitmap(BitmapUtils.viewToBitmap(captureLayout), getContext());
        } else {
            ToastUtils2.show("请先获取存储权限");
        }
        dismiss();
    }

    /**
     * The callback is read at save time, and null means only the permission request and the save
     * happen.
     */
    public void setOnDialogClickListener(DialogCallback callback) {
        dialogClickCallback = callback;
    }

}
