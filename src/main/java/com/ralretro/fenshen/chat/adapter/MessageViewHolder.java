/*
 * Builds and fills the row views of the chat list. createViewHolder maps a view type number to a
 * holder class. Most holders extend MsgViewHolder, which inflates the shared layout_chat_msg row
 * and puts the message body into one of two ViewStubs: the right one for the user's own messages
 * and the left one for everything else. Each subclass supplies the two stub layouts and fills them
 * through bindLeft or bindRight, while RecallView and NoticeView replace bind and draw only fixed
 * parts of the shared row. Selection markers and notice text are set by refreshSelection after the
 * body is bound.
 */
package com.ralretro.fenshen.chat.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.VoiceRecorder;

import com.ralretro.fenshen.bean.Message;
import com.ralretro.fenshen.bean.Recall;
import com.ralretro.fenshen.databinding.ItemChatPicLeftBinding;
import com.ralretro.fenshen.databinding.ItemChatPicRightBinding;
import com.ralretro.fenshen.databinding.ItemChatTxtLeftBinding;
import com.ralretro.fenshen.databinding.ItemChatTxtRightBinding;
import com.ralretro.fenshen.databinding.ItemChatVoiceLeftBinding;
import com.ralretro.fenshen.databinding.ItemChatVoiceRightBinding;
import com.ralretro.fenshen.databinding.LayoutChatLoadingSmallBinding;
import com.ralretro.fenshen.recall.RecallDetailActivity;
import com.ralretro.fenshen.R;

import lib.util.StringUtils;

public class MessageViewHolder {


    /**
     * Type numbers come from MessageAdapter.getItemViewType: 0 gives LoadingView, 1 VoiceTXTView,
     * 2 VoiceView, 3 PicView, 4 NoticeView and 5 RecallView, and any number not matched falls back
     * to TXTView.
     */
    public static RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (type == 0) {
            return new LoadingView(LayoutChatLoadingSmallBinding.inflate(inflater, viewGroup, false));
        } else if (type == 1) {
            return new VoiceTXTView(viewGroup);
        } else if (type == 1) {
            return new TXTView(viewGroup);
        } else if (type == 3) {
            return new PicView(viewGroup);
        } else if (type == 2) {
            return new VoiceView(viewGroup);
        } else if (type == 4) {
            return new NoticeView(viewGroup);
        } else if (type == 5) {
            return new RecallView(viewGroup);
        } else {
            return new TXTView(viewGroup);
        }

    }

    public abstract static class MsgViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both stubs live in the one row layout. A recycled holder can end up with both sides
         * inflated, so bind hides whichever side the current message does not use.
         */
        public final ViewStub leftStub;
        public final ViewStub rightStub;
        /**
         * Set only by the stubs' inflate callbacks, so they stay true for the life of the holder
         * and each stub is inflated at most once.
         */
        public boolean leftInflated = false;
        public boolean rightInflated = false;
        public View leftView;
        public View rightView;
        public Message message;
        public MessageAdapter adapter;
        public MessageAdapter.MessageActionListener clickListener;
        public MessageAdapter.ProgressListener progressListener;

        public MsgViewHolder(ViewGroup parent) {
            super(createItemView(parent));
            leftStub = itemView.findViewById(R.id.left);
            rightStub = itemView.findViewById(R.id.right);
            // The listeners are registered before any inflation so that leftView and rightView are
            // filled the moment bind calls inflate.
            leftStub.setOnInflateListener(this::onLeftInflated);
            rightStub.setOnInflateListener(this::onRightInflated);
        }

        public static View createItemView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_msg,
                    parent, false);
        }

        /**
         * ViewStub calls this during inflate, before inflate returns, which is why bind can pass
         * leftView to bindLeft straight afterwards.
         */
        private void onLeftInflated(ViewStub stub, View inflated) {
            leftInflated = true;
            leftView = inflated;
        }

        private void onRightInflated(ViewStub stub, View inflated) {
            rightInflated = true;
            rightView = inflated;
        }

        public void bind(Message msg, int position) {
            message = msg;
            try {
                // Own messages go right and all others go left; for example, a message from the
                // current user with human 2 is still drawn on the left.
                if (isSelf()) {
                    if (leftInflated) {
                        // Once inflated, a ViewStub forwards setVisibility to the view it
                        // inflated, so this hides or shows the body inflated earlier.
                        leftStub.setVisibility(View.GONE);
                    }
                    if (rightInflated) {
                        rightStub.setVisibility(View.VISIBLE);
                    }
                    if (!rightInflated) {
                        // The layout must be set before the first inflate; after that the stub has
                        // left the hierarchy and the leftInflated and rightInflated checks keep it
                        // from being inflated again.
                        rightStub.setLayoutResource(getRightLayoutId());
                        rightStub.inflate();
                    }
                    bindRight(rightView, message);
                } else {
                    if (leftInflated) {
                        leftStub.setVisibility(View.VISIBLE);
                    }
                    if (rightInflated) {
                        rightStub.setVisibility(View.GONE);
                    }
                    if (!leftInflated) {
                        leftStub.setLayoutResource(getLeftLayoutId());
                        leftStub.inflate();
                    }
                    bindLeft(leftView, message);
                }
                // Runs after the body is bound so selection and notice state match the new
                // message; an exception thrown earlier in the try block skips it and is only
                // printed.
                refreshSelection();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * True only when the sender id equals the shared currentUserId and human is 1 at the same
         * time.
         */
        public final boolean isSelf() {
            boolean isMySend = false;
            if (message.getFromId() == MessageAdapter.currentUserId && message.getHuman() == 1)
                isMySend = true;

            return isMySend;
        }

        public void setAdapter(MessageAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Does nothing here, and no subclass shown overrides it.
         */
        public void attachRecyclerView(RecyclerView recyclerView) {
        }


        /**
         * 设置播放语音监听
         */
        public void setProgressListener(MessageAdapter.ProgressListener progressListener) {
            this.progressListener = progressListener;
        }

        /**
         * Ignores the argument; MessageListener declares no methods.
         */
        public void setMessageListener(MessageAdapter.MessageListener mediaListener) {

        }

        public void setClickListener(MessageAdapter.MessageActionListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * 刷新选择框和提醒内容的显示
         */
        @SuppressLint("SetTextI18n")
        public final void refreshSelection() {
            TextView tvNotice = itemView.findViewById(R.id.notice);
            ImageView select = itemView.findViewById(R.id.select);
            ImageView loading_result = itemView.findViewById(R.id.loading_result);
            TextView tv_result = itemView.findViewById(R.id.tv_result);
            LinearLayout recallEntry = itemView.findViewById(R.id.shape_root);

            // The recall entry is hidden on every normal row. Only RecallView.bind shows it, and
            // that bind does not call this method.
            recallEntry.setVisibility(View.GONE);
            int selectMode = adapter.getSelectMode();
            // Mode 1 shows a selector on every row, and mode 3 only on others' messages while
            // forcing own messages unselected. Mode 2, 0 or any other value hides it.
            switch (selectMode) {
                case 1:
                    select.setVisibility(View.VISIBLE);
                    select.setSelected(message.isSelected());
                    break;
                case 3:
                    if (!isSelf()) {
                        select.setVisibility(View.VISIBLE);
                        select.setSelected(message.isSelected());
                    } else {
                        select.setVisibility(View.GONE);
                        // The model flag is cleared too, so the Message's selected state matches
                        // the hidden selector.
                        message.setSelected(false);
                        select.setSelected(message.isSelected());
                    }
                    break;
                case 2:
                    select.setVisibility(View.GONE);
                    select.setVisibility(View.GONE);
                    break;
                default:
                    select.setVisibility(View.GONE);
                    break;

            }

            // 显示提醒内容
            if (getItemViewType() == 4) {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(message.getMessage());
            } else {
                tvNotice.setVisibility(View.GONE);
            }
        }

        public abstract void bindRight(View view, Message message);

        public abstract void bindLeft(View view, Message message);

        public abstract int getLeftLayoutId();

        public abstract int getRightLayoutId();

    }


    public static class RecallView extends MsgViewHolder {

        public RecallView(ViewGroup parent) {
            super(parent);
        }

        /**
         * Replaces the stub-based bind, so no stub is inflated and refreshSelection is not run;
         * that is why the layout ids of 0 are never inflated. It only shows the shared row's
         * recall entry and makes it clickable.
         */
        @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
        @Override
        public void bind(Message message, int position) {
            Log.d("msgViewHolder", "RecallView : " + message.getType() + "===" + message.getMessage());
            LinearLayout recall = itemView.findViewById(R.id.shape_root);
            recall.setVisibility(View.VISIBLE);
            recall.setOnClickListener(this::onRecallClick);

        }

        private void onRecallClick(View v) {
            // The Recall carries only the adapter's sourceType as its id, and 1 is passed through
            // as the page type.
            Recall recall = new Recall();
            recall.setId(adapter.getSourceType());
            RecallDetailActivity.Launcher.startWithPageType(itemView.getContext(), recall, 1);

        }

        @Override
        public void bindRight(View view, Message message) {

        }

        @Override
        public void bindLeft(View view, Message message) {

        }

        @Override
        public int getLeftLayoutId() {
            return 0;
        }

        @Override
        public int getRightLayoutId() {
            return 0;
        }
    }

    /**
     * 文本消息
     */
    public static class TXTView extends MsgViewHolder {
        public TXTView(ViewGroup parent) {
            super(parent);
        }

        /**
         * The binding is built from the side's own inflated view, so a hidden side that a recycled
         * holder inflated earlier is not found instead.
         */
        @Override
        public void bindRight(View view, Message message) {
            Log.d("ChatClient","MsgViewHolder right : "+message.getMessage());
            ItemChatTxtRightBinding binding = ItemChatTxtRightBinding.bind(view);
            binding.text.setText(message.getMessage());
        }

        @Override
        public void bindLeft(View view, Message message) {
            Log.d("ChatClient","MsgViewHolder left : "+message.getMessage());
            ItemChatTxtLeftBinding binding = ItemChatTxtLeftBinding.bind(view);
            binding.text.setText(message.getMessage());
        }

        @Override
        public int getLeftLayoutId() {
            return R.layout.item_chat_txt_left;
        }

        @Override
        public int getRightLayoutId() {
            return R.layout.item_chat_txt_right;
        }

    }

    /**
     * 语音消息
     */
    public static class VoiceView extends MsgViewHolder {

        /**
         * Per holder, not per message: it records whether this holder started playback, and the
         * listener it registers resets it when playback completes or stops.
         */
        public boolean playing;

        public VoiceView(ViewGroup parent) {
            super(parent);
            playing = false;
        }

        private void toggleLeftVoice(Message message, View v) {
            // A tap while playing stops the VoiceRecorder instance instead of restarting.
            // Otherwise the message text is passed to play, a listener is registered and the flag
            // is set.
            if (playing) {
                VoiceRecorder.getInstance().stop();
            } else {
                VoiceRecorder.getInstance().play(message.getMessage());
                VoiceRecorder.getInstance().setListener(new VoiceRecorder.PlaybackListener() {
                    @Override
                    public void onCompletion() {
                        playing = false;
                    }

                    @Override
                    public void stop() {
                        playing = false;
                    }
                });
                playing = true;
            }
        }

        /**
         * Same toggle as toggleLeftVoice, and it shares the same playing flag.
         */
        private void toggleRightVoice(Message message, View v) {
            if (playing) {
                VoiceRecorder.getInstance().stop();
            } else {
                VoiceRecorder.getInstance().play(message.getMessage());
                VoiceRecorder.getInstance().setListener(new VoiceRecorder.PlaybackListener() {
                    @Override
                    public void onCompletion() {
                        playing = false;
                    }

                    @Override
                    public void stop() {
                        playing = false;
                    }
                });
                playing = true;
            }
        }

        @Override
        public void bindLeft(View view, Message message) {
            Log.d("ChatClient","VoiceView : "+message.getMessage());

            ItemChatVoiceLeftBinding binding = ItemChatVoiceLeftBinding.bind(view);
            binding.text.setText(message.getMessage());
            // Duration is shown with a trailing double quote, so 12 becomes 12", but the label is
            // hidden right after.
            binding.label.setText(message.getDuration() + "\"");
            binding.label.setVisibility(View.GONE);
            // The handler captures this bind's message, so a rebind with another message replaces
            // it.
            binding.image.setOnClickListener(v -> toggleLeftVoice(message, v));
        }

        @Override
        public void bindRight(View view, Message message) {
            Log.d("ChatClient","VoiceView : "+message.getMessage());
            ItemChatVoiceRightBinding binding = ItemChatVoiceRightBinding.bind(view);
            binding.text.setText(message.getMessage());
            binding.label.setText(message.getDuration() + "\"");
            binding.label.setVisibility(View.GONE);
            binding.image.setOnClickListener(v -> toggleRightVoice(message, v));
        }

        @Override
        public int getLeftLayoutId() {
            return R.layout.item_chat_voice_left;
        }

        @Override
        public int getRightLayoutId() {
            return R.layout.item_chat_voice_right;
        }


    }

    /**
     * 语音转换文字
     * 需要处理播放进度
     */
    public static class VoiceTXTView extends MsgViewHolder {
        public VoiceTXTView(ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bindRight(View view, Message message) {
            // The right side reuses the plain text layout, so own messages show no voice controls.
            ItemChatTxtRightBinding binding = ItemChatTxtRightBinding.bind(view);
            binding.text.setText(message.getMessage());
        }

        /**
         * Reads progressListener at click time and passes the current layout position rather than
         * the bind-time one, along with this row's progress bar for the listener to drive.
         */
        private void onVoiceClick(ItemChatVoiceLeftBinding binding, Message message, View v) {
            if (progressListener != null) {
                progressListener.onProgress(adapter, binding.image, getLayoutPosition(), message, binding.progressBar);
            }
        }

        @Override
        public void bindLeft(View view, Message message) {
            ItemChatVoiceLeftBinding binding = ItemChatVoiceLeftBinding.bind(view);
            binding.label.setText(message.getDuration() + "\"");
            binding.label.setVisibility(View.GONE);
            binding.text.setText(message.getMessage());

            // Feed 1 shows the container with ic_chat_like and 2 shows it with ic_cai; any other
            // value hides it, so a recycled row does not keep an earlier icon.
            switch (message.getFeed()) {
                case 1:
                    binding.container.setVisibility(View.VISIBLE);
                    binding.icon.setImageResource(R.mipmap.ic_chat_like);
                    break;
                case 2:
                    binding.container.setVisibility(View.VISIBLE);
                    binding.icon.setImageResource(R.mipmap.ic_cai);
                    break;
                default:
                    binding.container.setVisibility(View.GONE);

            }

            binding.image.setOnClickListener(v -> onVoiceClick(binding, message, v));
        }

        @Override
        public int getLeftLayoutId() {
            return R.layout.item_chat_voice_left;
        }

        @Override
        public int getRightLayoutId() {
            return R.layout.item_chat_txt_right;
        }
    }

    /**
     * 图像消息
     */
    public static class PicView extends MsgViewHolder {

        public PicView(ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bindRight(View view, Message message) {
            Log.d("ChatClient","MsgViewHolder : "+message.getMessage());
            ItemChatPicRightBinding binding = ItemChatPicRightBinding.bind(view);
            // The message text is handed to loadAvatar as the image for the avatar view.
            binding.avatar.loadAvatar(message.getMessage());

        }

        @Override
        public void bindLeft(View view, Message message) {
            Log.d("ChatClient","MsgViewHolder : "+message.getMessage());
            ItemChatPicLeftBinding binding = ItemChatPicLeftBinding.bind(view);
            binding.avatar.loadAvatar(message.getMessage());
        }

        @Override
        public int getLeftLayoutId() {
            return R.layout.item_chat_pic_left;
        }

        @Override
        public int getRightLayoutId() {
            return R.layout.item_chat_pic_right;
        }
    }

    /**
     * 提醒消息
     */
    public static class NoticeView extends MsgViewHolder {

        public NoticeView(ViewGroup parent) {
            super(parent);
        }

        /**
         * Replaces the stub-based bind and draws only the shared row's notice text. The stubs,
         * selector and recall entry keep whatever state the layout or an earlier bind left.
         */
        @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
        @Override
        public void bind(Message message, int position) {
            TextView tvNotice = itemView.findViewById(R.id.notice);
            tvNotice.setVisibility(View.VISIBLE);

            Log.d("msgViewHolder", "NoticeView : " + getItemViewType() + "===" + message.getMessage());
            // Always true for holders made by createViewHolder for type 4, so the text is filled
            // in. An empty text hides the notice but is still set.
            if (getItemViewType() == 4) {
                String txt = message.getMessage();
                if (StringUtils.isEmpty(txt)) {
                    tvNotice.setVisibility(View.GONE);
                }
                tvNotice.setText(txt);
            }
        }

        @Override
        public void bindRight(View view, Message message) {

        }

        @Override
        public void bindLeft(View view, Message message) {

        }

        @Override
        public int getLeftLayoutId() {
            return 0;
        }

        @Override
        public int getRightLayoutId() {
            return 0;
        }
    }

    /**
     * Holds only the small loading layout; MessageAdapter binds no message to it and only attaches
     * the click listeners.
     */
    public static class LoadingView extends RecyclerView.ViewHolder {

        public LoadingView(LayoutChatLoadingSmallBinding binding) {
            super(binding.getRoot());
        }

    }
}
