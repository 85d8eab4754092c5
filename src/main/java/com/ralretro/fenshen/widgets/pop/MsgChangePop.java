/*
 * A bottom popup lets the user pick one message: either the current message shown at the top
 * (selectedMessage) or one row of a vertical list of alternatives. The selection is kept as flags
 * on the Message objects. selectSelf flags only the current message, and setOtherSelect flags only
 * one in-range row; both refresh the top icon and the list, and getSelectMsg reads the choice
 * back. Row and current-message taps update the selection before calling the outer listeners.
 * Affirm calls its listener and dismisses, and every dismissal calls dismissListener with a null
 * view.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralretro.fenshen.R;
import com.ralretro.fenshen.bean.Message;
import com.draveno.basic.pop.ToHoBottomPopDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MsgChangePop extends ToHoBottomPopDialog {

    public OnItemClickListener itemClickListener;
    public OnClickListener curContentClickListener;
    public OnClickListener affirmClickListener;
    public OnClickListener writeSelfClickListener;

    public List<Message> messages = new ArrayList<>();
    /**
     * This default is replaced by the constructor argument, which must not be null because the
     * constructor calls setSelected on it.
     */
    public Message selectedMessage = new Message();
    public MsgChangeAdapter msgAdapter;
    public OnClickListener dismissListener;
    public ImageView selectedIcon;

    public MsgChangePop(@NonNull Context context, Message selectMsg, List<Message> data) {
        super(context);
        messages = data;
        selectedMessage = selectMsg;
        // Marks the current message as the starting choice. List items keep whatever flags they
        // arrive with, so a pre-flagged item wins in getSelectMsg.
        selectedMessage.setSelected(true);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setCurContentClickListener(OnClickListener listener) {
        curContentClickListener = listener;
    }

    public void setAffirmClickListener(OnClickListener listener) {
        affirmClickListener = listener;
    }

    public void setWriteSelfClickListener(OnClickListener listener) {
        writeSelfClickListener = listener;
    }

    public void setOnDismissListener(OnClickListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        selectedIcon = findViewById(R.id.iv_select_icon);
        TextView tvMsg = findViewById(R.id.content);
        // Reads the flag set in the constructor, or as changed by selectSelf or setOtherSelect
        // before onCreate.
        selectedIcon.setSelected(selectedMessage.isSelected());
        tvMsg.setText(selectedMessage.getMessage());

        findViewById(R.id.msg_cur_layout).setOnClickListener(v -> onCurContentClick(v));
        findViewById(R.id.tv_affirm).setOnClickListener(v -> onAffirmClick(v));
        // Write-self only notifies its listener. It neither changes the selection nor dismisses.
        findViewById(R.id.tv_write_self).setOnClickListener(v -> onWriteSelfClick(v));

        RecyclerView rvMsg = findViewById(R.id.rv_list);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsg.setLayoutManager(linearLayout);
        msgAdapter = new MsgChangeAdapter(messages);
        rvMsg.setAdapter(msgAdapter);
        msgAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_msg_change;
    }

    private void onCurContentClick(View view) {
        selectSelf();
        if (curContentClickListener != null) {
            curContentClickListener.onClick(view);
        }
    }

    private void onAffirmClick(View view) {
        if (affirmClickListener != null) {
            affirmClickListener.onClick(view);
        }
        dismiss();
    }

    private void onWriteSelfClick(View view) {
        if (writeSelfClickListener != null) {
            writeSelfClickListener.onClick(view);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (dismissListener != null) {
            // Passes null as the view, so the listener must not use its argument.
            dismissListener.onClick(null);
        }
    }

    public void refreshSelectIcon() {
        // Null until onCreate, so selection changes made earlier only update the flags and the
        // icon picks them up in onCreate.
        if (selectedIcon != null) {
            selectedIcon.setSelected(selectedMessage.isSelected());
        }
    }

    public class MsgChangeAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

        public MsgChangeAdapter(@Nullable List<Message> data) {
            super(R.layout.item_msg_change, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder h, Message item) {
            ImageView ivStatus = h.findView(R.id.iv_select_icon);
            TextView tvMsg = h.findView(R.id.content);
            ivStatus.setSelected(item.isSelected());
            tvMsg.setText(item.getMessage());
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection changes before the outer listener runs, so that listener can call
        // getSelectMsg.
        setOtherSelect(position);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter, view, position);
        }
    }

    public void selectSelf() {
        if (messages != null) {
            // Clears every list flag so that only the current message stays chosen.
            for (int i = 0; i < messages.size(); i++) {
                messages.get(i).setSelected(false);
            }
        }
        selectedMessage.setSelected(true);
        refreshSelectIcon();
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * For example, position 1 among 3 messages flags only item 1 and clears the current message. A
     * position outside 0..size-1 leaves nothing flagged, and getSelectMsg then falls back to
     * selectedMessage.
     */
    public void setOtherSelect(int position) {
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (i == position) {
                    messages.get(i).setSelected(true);
                } else {
                    messages.get(i).setSelected(false);
                }
            }
        }
        selectedMessage.setSelected(false);
        refreshSelectIcon();
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first flagged list item wins. With none flagged, the current message is returned even if
     * its own flag is false.
     */
    public Message getSelectMsg() {
        if (messages != null) {
            for (Message message : messages) {
                if (message.isSelected()) {
                    return message;
                }
            }
        }
        return selectedMessage;
    }
}
