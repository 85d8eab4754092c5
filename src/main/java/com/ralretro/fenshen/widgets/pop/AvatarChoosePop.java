/*
 * A bottom popup shows a 3-column grid of avatars, lets the user mark one and hands the chosen
 * Avatar to an affirm callback. The selection lives in each Avatar's select flag. Tapping a cell
 * sets the flag on that item and clears it on the rest, the adapter redraws the check views from
 * the flags, and the confirm button reads the first flagged item back. setData works before or
 * after onCreate: before it, the list is only stored and is used when the adapter is built.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralretro.fenshen.R;
import com.ralretro.fenshen.bean.Avatar;
import com.draveno.basic.pop.ToHoBottomPopDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import common.basic.core.util.ImageLoader;
import common.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class AvatarChoosePop extends ToHoBottomPopDialog {

    /**
     * Replaced wholesale by the constructor and by setData.
     */
    public List<Avatar> avatars = new ArrayList<>();
    public AvatarAdapter avatarAdapter;
    public OnItemClickListener itemClickListener;
    public OnClickListener changeClickListener;
    public AvatarAffirmListener affirmClickListener;

    public AvatarChoosePop(@NonNull Context context, List<Avatar> data) {
        super(context);
        avatars = data;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setChangeClick(OnClickListener listener) {
        changeClickListener = listener;
    }

    public void setAffirmClick(AvatarAffirmListener listener) {
        affirmClickListener = listener;
    }

    public void setData(List<Avatar> data) {
        avatars = data;
        // Before onCreate the adapter is still null, so only the field changes, and onCreate later
        // builds the adapter from it.
        if (avatarAdapter != null) {
            avatarAdapter.setList(avatars);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        avatarAdapter = new AvatarAdapter(avatars);
        rvList.setAdapter(avatarAdapter);
        // The internal handler updates the selection first and then forwards the tap to
        // itemClickListener.
        avatarAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        TextView tvChange = findViewById(R.id.tv_change);
        TextView tvAffirm = findViewById(R.id.tv_affirm);
        tvChange.setOnClickListener(v -> onChangeClick(v));
        tvAffirm.setOnClickListener(v -> onAffirmClick(v));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_avatar_choose;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sets the flag only on the tapped position and clears it on every other item, so a list
        // of 4 tapped at position 2 ends with false, false, true, false.
        if (avatarAdapter.getData() != null && avatarAdapter.getData().size() > 0) {
            for (int i = 0; i < avatarAdapter.getData().size(); i++) {
                if (i == position) {
                    avatarAdapter.getData().get(i).setSelect(true);
                } else {
                    avatarAdapter.getData().get(i).setSelect(false);
                }
            }
            // Redraws all cells because two items change at once, the old selection and the new
            // one.
            avatarAdapter.notifyDataSetChanged();
        }

        // Runs after the flags are updated, so the outer listener can read the new selection.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter, view, position);
        }
    }

    private void onChangeClick(View view) {
        if (changeClickListener != null) {
            changeClickListener.onClick(view);
        }
    }

    private void onAffirmClick(View view) {
        // Takes the first flagged avatar. If none is flagged, a toast asks the user to choose and
        // the popup stays open.
        Avatar avatar = null;
        if (avatarAdapter.getData() != null && avatarAdapter.getData().size() > 0) {
            for (int i = 0; i < avatarAdapter.getData().size(); i++) {
                if (avatarAdapter.getData().get(i).isSelect()){
                    avatar = avatarAdapter.getData().get(i);
                    break;
                }
            }
        }
        if (avatar == null) {
            ToastUtils2.show("请选择头像");
            return;
        }
        if (affirmClickListener != null) {
            affirmClickListener.onAffirm(view, avatar);
        }
        // Dismisses after notifying, and also when no affirm listener is set.
        dismiss();
    }


    public interface AvatarAffirmListener {
        void onAffirm(View view, Avatar avatar);
    }

    public class AvatarAdapter extends BaseQuickAdapter<Avatar, BaseViewHolder> {

        public AvatarAdapter(@Nullable List<Avatar> data) {
            super(R.layout.item_avatar_choose, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Avatar item) {
            ImageView ivAvatar = helper.findView(R.id.iv_avatar);
            ImageView ivCheck = helper.findView(R.id.iv_check);
            ImageLoader.getInstance().loadImage(getContext(), item.getUrl(), ivAvatar, R.drawable.ic_default_avatar);
            // The check view's selected state mirrors the item's flag on every bind.
            ivCheck.setSelected(item.isSelect());
        }
    }
}
