/*
 * A full-screen popup that shows a title, an avatar, an image and a list of messages for sharing.
 * The save button first calls the optional callback, then asks for storage permission. If
 * permission is granted it captures the nsv_capture_layout view as a bitmap and saves it; in every
 * case it then dismisses. Tapping the fl_dismiss_input area closes the popup. The nested adapter
 * puts the current user's messages on the right and everyone else's on the left.
 */
package com.ralretro.fenshen.widgets.pop;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralretro.fenshen.R;
import com.ralretro.fenshen.app.UserManage;
import com.ralretro.fenshen.bean.Message;
import com.ralretro.fenshen.databinding.ItemRecallMessageBinding;
import com.ralretro.fenshen.widgets.pop.base.FSFullBackgroundDrawablePopDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.main.core.ui.dialog.callback.DialogCallback;
import common.basic.core.util.BitmapUtils;
import common.basic.core.util.ImageLoader;
import common.util.ToastUtils2;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ShareRecallPop extends FSFullBackgroundDrawablePopDialog {
    /**
     * Called at the moment save is tapped, before the permission result is known.
     */
    public DialogCallback dialogClickListener;

    public ConstraintLayout dismissLayout;
    public ImageView recallImage;
    public ImageView saveButton;

    /**
     * Bound to the activity given to the constructor, so permission requests run against that
     * activity.
     */
    public final RxPermissions permissions;
    public String imageUrl;
    public String avatarUrl;
    public String titleText;
    /**
     * Passed to the adapter as given; a null list leaves the message area empty.
     */
    public ArrayList<Message> messages;

    public ShareRecallPop(@NonNull RxAppCompatActivity context, String imageUrl, String avatarUrl, String titleText, ArrayList<Message> messages) {
        super(context);
        this.imageUrl = imageUrl;
        this.avatarUrl = avatarUrl;
        this.titleText = titleText;
        this.messages = messages;

        permissions = new RxPermissions(context);

        setUseCustomBackgroundDrawable(true);
    }

    public void setOnDialogCallback(DialogCallback listener) {
        this.dialogClickListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recallImage = findViewById(R.id.iv_recall_image);
        saveButton = findViewById(R.id.iv_save_recall);

        dismissLayout = findViewById(R.id.fl_dismiss_input);
        ConstraintLayout captureLayout = findViewById(R.id.cl_capture_layout);
        TextView titleView = findViewById(R.id.tv_title_text);
        titleView.setText(titleText);

        ImageView avatarImage = findViewById(R.id.iv_user_avatar);
        ImageLoader.getInstance().loadImage(getContext(), avatarUrl, avatarImage);
        // The cast requires the popup's context to be an Activity; any other context throws
        // ClassCastException.
        ImageLoader.getInstance().loadImage((Activity) getContext(), imageUrl, recallImage);

        LinearLayoutManager recyclerManager = new LinearLayoutManager(getContext());
        recyclerManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerManager.setStackFromEnd(false);
        // With reverseLayout on and stackFromEnd off, item 0 is drawn at the bottom and later
        // messages stack above it.
        recyclerManager.setReverseLayout(true);
        RecallMessageAdapter adapter = new RecallMessageAdapter(messages);
        RecyclerView messageRecycler = findViewById(R.id.rv_recall_messages);
        messageRecycler.setLayoutManager(recyclerManager);
        messageRecycler.setAdapter(adapter);

        dismissLayout.setOnClickListener(this::onDismissClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        if (dialogClickListener != null) {
            dialogClickListener.onAction();
        }
        // The permission result arrives asynchronously in onPermissionResult.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    /**
     * Declared with throws Throwable so the method reference fits RxJava 3's Consumer, whose
     * accept may throw.
     */
    private void onPermissionResult(Boolean isGranted) throws Throwable {
        if (isGranted) {
            // The whole capture scroll view is turned into a bitmap and saved through the popup's
            // context.
            NestedScrollView captureEntireScrollView = findViewById(R.id.nsv_capture_layout);
            BitmapUtils.saveBitmap(BitmapUtils.captureView(captureEntireScrollView), getContext());
        } else {
            // Shown when storage permission is denied; the popup still closes afterwards.
            ToastUtils2.show("请先获取存储权限");
        }
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_share_recall;
    }

    public class RecallMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

        /**
         * Read once when the adapter is built; binding compares every message sender against this
         * value.
         */
        public int currentUserId;

        public RecallMessageAdapter(List<Message> messageList) {
            super(R.layout.item_recall_message, messageList);
            currentUserId = UserManage.getUserId();
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Message message) {
            // The binding is recreated from itemView on every bind instead of being cached on the
            // holder.
            ItemRecallMessageBinding binding = ItemRecallMessageBinding.bind(holder.itemView);
            // Both sides' visibility is set on every bind so that a recycled row never keeps the
            // other side showing.
            if (message.getFromId() == currentUserId) {
                binding.left.container.setVisibility(View.GONE);
                binding.right.container.setVisibility(View.VISIBLE);
                binding.right.content.setText(message.getMessage());
            } else {
                binding.left.container.setVisibility(View.VISIBLE);
                // Only messages from other users get this bubble background; own messages keep the
                // layout's default.
                binding.left.content.setBackgroundResource(R.drawable.dialog_recall_other_background);
                binding.right.container.setVisibility(View.GONE);
                binding.left.content.setText(message.getMessage());
            }
        }
    }
}
