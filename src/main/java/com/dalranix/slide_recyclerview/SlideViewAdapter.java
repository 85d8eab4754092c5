package com.dalranix.slide_recyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.util.DimenUtils;
import common.slide.item.SlideItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc slide隐藏Adapter
 */
public abstract class SlideViewAdapter<T> extends RecyclerView.Adapter<SlideViewAdapter.SlideViewHolder> {

    public List<SlideItem> items;
    public SlideItemAdapter itemAdapter;
    public LinearLayoutManager layoutManager;

    public int marginTop;
    public int marginBottom;
    public int marginLeft;
    public int marginRight;

    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;

    public Drawable background;

    /**
     * 获取上下文
     *
     * @return Context
     */
    public abstract Context getContext();

    /**
     * 获取数据源
     *
     * @return List<T>
     */
    public abstract List<T> getItems();

    /**
     * 创建item的布局
     *
     * @param parent ViewGroup
     * @param item   T
     * @return View
     */
    public abstract View createItemView(ViewGroup parent, T item, int position);

    /**
     * 计算item总宽度
     *
     * @return int
     */
    public int computeTotalWidth() {
        // The width counts entries in items, not getItems(), at a fixed 72 dp each. For example,
        // 3 entries give three times the pixel value of 72 dp.
        return items.size() * DimenUtils.dpToPx(72);
    }

    @NonNull
    @Override
    public SlideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_slide_view, parent, false);

        // items may still be null on first creation, so an empty list is put in its place and
        // SlideItemAdapter always receives a list.
        if (items == null) {
            items = new ArrayList<>();
        }

        return new SlideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SlideViewHolder holder, int position) {
        applyStyle(holder.itemLayout);
        // The row content comes from getItems(), while the hidden horizontal list is backed by
        // items. A recycled holder still holds the row it showed before.
        holder.contextLayout.removeAllViews();
        holder.contextLayout.addView(createItemView(holder.contextLayout, getItems().get(position), position));

        //横向
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.hideRecyclerView.setLayoutManager(layoutManager);
        // Each row gets its own adapter, which holds this row's position when it is attached.
        itemAdapter = new SlideItemAdapter(items, getContext());
        itemAdapter.setClickPosition(position);
        holder.hideRecyclerView.setAdapter(itemAdapter);
    }

    @Override
    public int getItemCount() {
        // A null data source counts as zero rows instead of throwing.
        return getItems() == null ? 0 : getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 设置item的style(内外边距)
     *
     * @param ml 左外边距
     * @param mr 右外边距
     * @param mt 上外边距
     * @param mb 下外边距
     * @param pl 左内边距
     * @param pr 右内边距
     * @param pt 上内边距
     * @param pb 下内边距
     * @param bd 背景
     */
    public void setItemStyle(float ml, float mr, float mt, float mb, float pl, float pr, float pt, float pb, Drawable bd) {
        // The casts truncate toward zero, so 12.7f becomes 12. applyStyle uses these values
        // directly as pixels.
        this.marginLeft = (int) ml;
        this.marginRight = (int) mr;
        this.marginTop = (int) mt;
        this.marginBottom = (int) mb;

        this.paddingLeft = (int) pl;
        this.paddingRight = (int) pr;
        this.paddingTop = (int) pt;
        this.paddingBottom = (int) pb;

        this.background = bd;
    }

    /**
     * 使用内外边距和背景
     *
     * @param view View
     */
    public final void applyStyle(View view) {
        // The view's layout params must be RecyclerView.LayoutParams, or the cast throws
        // ClassCastException.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // A null background clears whatever background the view had.
        view.setBackground(background);
    }

    /**
     * The fields are looked up by id in recycler_slide_view, and each is null if that id is absent
     * from the layout.
     */
    public static class SlideViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout contextLayout;
        public RecyclerView hideRecyclerView;
        public ConstraintLayout itemLayout;

        public SlideViewHolder(@NonNull View itemView) {
            super(itemView);
            contextLayout = itemView.findViewById(R.id.ll_slide_context);
            hideRecyclerView = itemView.findViewById(R.id.rv_slide_hide);
            itemLayout = itemView.findViewById(R.id.cl_slide_item);
        }
    }
}
