/*
 * Feeds a RecyclerView of chat messages. It holds the message list, maps each message to a view
 * type, and in onBindViewHolder hands each message to a MessageViewHolder.MsgViewHolder together
 * with this adapter, the optional RecyclerView and the listeners. Item clicks and long clicks go
 * back out through MessageActionListener. The selection mode and source type are shared state that
 * holders read back through getSelectMode and getSourceType while binding, so a change shows only
 * after a rebind such as the one setSelectMode triggers.
 */
package com.ralretro.fenshen.chat.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.fenshen.app.UserManage;
import com.ralretro.fenshen.bean.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {

    public List<Message> messages;
    public MessageActionListener clickListener;
    public MessageListener messageListener;
    public ProgressListener progressListener;
    /**
     * Static, so every adapter and holder shares it; each constructor call overwrites it from
     * UserManage, and MsgViewHolder.isSelf compares sender ids against it.
     */
    public static int currentUserId;
    // Sender id of messages the server writes itself.
    public static final int ROBOT_ID = 0;
    public RecyclerView recyclerView;
    // 选择模式，为 0 时清除所有选中状态
    public int selectMode = 0 ;

    /**
     * Read by RecallView as the id of the Recall it opens; stays 0 until setSourceType is called.
     */
    public int sourceType ;


    public MessageAdapter(){
        currentUserId = UserManage.getUserId();
    }




    /**
     * Lazily creates the list, then copies the given elements into it and redraws every row.
     */
    public void addMessages(List<Message> messages) {
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    public void insertMessage(int position, Message item) {
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        // position must lie between 0 and the current size, otherwise List.add throws
        // IndexOutOfBoundsException.
        this.messages.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * 查找第一条 human 为 2 的消息，没有则返回空消息
     */
    public Message findHumanMessage(){
        // Returns a fresh empty Message rather than null when the list is unset or holds no
        // message with human 2, so callers must tell that placeholder apart themselves.
        if(messages != null)
            for(Message message : messages){
                if(message.getHuman() ==2){
                    return message;
                }
            }
        return new Message();
    }

    public List<Message> getMessages() {
        if(messages==null){
            messages  = new ArrayList<>();
        }
        return messages;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public int getSourceType() {
        return sourceType;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // human 为 3 的消息按提醒类型显示
        if (messages.get(position).getHuman() == 3) {
            // View type 4 makes createViewHolder build a NoticeView, so human 3 overrides the
            // message's own type; for example, a type 1 message with human 3 still shows as a
            // notice.
            return 4;
        } else {
            return messages.get(position).getType();
        }
    }

    public void setMessages(List<Message> messages) {
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // show up here.
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        // Only mode 0 clears the selected flags; switching between nonzero modes keeps existing
        // selections.
        if(selectMode ==0 && messages !=null && messages.size() > 0){
            for(Message message : messages){
                message.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 设置播放语音监听
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface MessageListener {
    }

    /**
     * 点击长按监听
     */
    public interface MessageActionListener {
        /**
         * 点击
         */
        void onClick(@NonNull final RecyclerView.Adapter adapter, @NonNull final View v, final int position,
                     final  Message message);

        /**
         * 长按
         */
        void onLongClick(@NonNull final RecyclerView.Adapter adapter, @NonNull final View v, final int position,
                         final Message message);

    }
    /**
     * 设置播放语音监听
     */
    public interface ProgressListener {

        void onProgress(@NonNull final RecyclerView.Adapter adapter, @NonNull final View v, final int position,
                        final Message message, final ProgressBar progress);

    }

    /**
     * 绑定监听器
     */
    public void setClickListener(MessageActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    private void dispatchClick(int position, Message message, View v) {
        if (clickListener != null) {
            clickListener.onClick(MessageAdapter.this, v, position, message);
        }
    }

    private boolean dispatchLongClick(int position, Message message, View v) {
        if (clickListener != null) {
            clickListener.onLongClick(MessageAdapter.this, v, position, message);
        }
        // Always true, so the long press is consumed and no ordinary click follows it, even when
        // no listener is set.
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);
        Log.d("ChatClient","MessageAdapter : viewType : "+getItemViewType(position)+"==="+message.getMessage());
        // View type 0 gets a LoadingView, which is not a MsgViewHolder, so the cast and binding
        // are skipped for it.
        if (getItemViewType(position) != 0) {
            MessageViewHolder.MsgViewHolder msgViewHolder = (MessageViewHolder.MsgViewHolder) holder;
            // The adapter must be set before bind, because refreshSelection inside bind reads the
            // selection mode through it.
            msgViewHolder.setAdapter(this);
            msgViewHolder.bind(message, position);
            if (recyclerView != null) {
                msgViewHolder.attachRecyclerView(recyclerView);
            }
            // The listeners are handed over after bind, so bind itself sees the ones from the
            // holder's previous use; click handlers that read these fields at click time get the
            // new ones.
            msgViewHolder.setMessageListener(messageListener);
            msgViewHolder.setClickListener(clickListener);
            msgViewHolder.setProgressListener(progressListener);
        }

        // The lambdas capture position and message as they were at bind time; insertMessage
        // triggers notifyDataSetChanged, and that rebind refreshes them.
        holder.itemView.setOnClickListener(view -> dispatchClick(position, message, view));
        holder.itemView.setOnLongClickListener(view -> dispatchLongClick(position, message, view));

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MessageViewHolder.createViewHolder(parent, viewType);
    }


}
