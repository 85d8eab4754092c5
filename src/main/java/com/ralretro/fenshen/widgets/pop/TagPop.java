/*
 * A bottom popup that lists tags in a four-column grid, falling back to TagHelper's default tags
 * when none are given. Tapping a tag passes the adapter, view and position to the optional
 * external listener and then dismisses the popup. The listener must be set before the user taps a
 * tag to receive that tap.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralretro.fenshen.R;
import com.ralretro.fenshen.bean.Tag;
import com.draveno.basic.pop.ToHoBottomPopDialog;
import com.draveno.basic.widgets.ShapeTextView;

import app.auth.TagHelper;

import java.util.ArrayList;
import java.util.List;

public class TagPop extends ToHoBottomPopDialog {
    public com.chad.library.adapter.base.listener.OnItemClickListener itemClickListener;

    /**
     * The empty list set here is always replaced in the constructor.
     */
    public List<Tag> tags = new ArrayList<>();

    public TagPop(@NonNull Context context, List<Tag> tags) {
        super(context);
        // A null or empty list is replaced by the default tags, so the grid always gets
        // TagHelper's list when none is passed.
        this.tags = (tags != null && tags.size() >= 1) ? tags : TagHelper.getDefaultTags();
    }

    public void setItemClickListener(com.chad.library.adapter.base.listener.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView tagRecycler = findViewById(R.id.rv_tags);

        // Four columns, so 10 tags fill 3 rows: two full rows and a last row of 2.
        tagRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        TagAdapter adapter = new TagAdapter(tags);
        tagRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The popup closes after any tap, whether or not a listener is set.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter, view, position);
        }
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_tag_choose;
    }

    public class TagAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {
        public TagAdapter(@Nullable List<Tag> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, com.ralretro.fenshen.bean.Tag tag) {
            ShapeTextView textView = holder.findView(R.id.tv_item_tag);
            textView.setText(tag.getName());
            // tag.getColor() must be a string Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB; anything else throws IllegalArgumentException while binding.
            textView.setMSolid(Color.parseColor(tag.getColor()));
        }
    }

}
