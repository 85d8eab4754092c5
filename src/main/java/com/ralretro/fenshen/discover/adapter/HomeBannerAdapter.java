/*
 * Supplies the Banner items of a banner carousel, showing each one as a full-size image with a
 * click action. onCreateHolder builds a bare ImageView per holder. onBindView loads the banner's
 * logo into it and sets the click handler from the banner's type.
 */
package com.ralretro.fenshen.discover.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.WebDetailsActivity;
import com.ralretro.fenshen.bean.Banner;
import com.youth.banner.adapter.BannerAdapter;

import common.basic.core.util.ImageLoader;
import lib.util.StringUtils;

import java.util.List;

/**
 * 创建自己的类继承于BannerAdapter, 使用你自定义的数据bean, 和viewholder 通过泛型传给BannerAdapter
 */
public class HomeBannerAdapter extends BannerAdapter<Banner, HomeBannerAdapter.BannerViewHolder> {

    /**
     * The list is handed to the BannerAdapter base class, which manages the items.
     */
    public HomeBannerAdapter(List<Banner> mDatas) {
        super(mDatas);
    }

    // 创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public HomeBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The image fills the banner page in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new HomeBannerAdapter.BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Banner data, int position, int size) {
        // This replaces the CENTER_CROP set when the holder was created, so bound banners are
        // stretched to fill the page without keeping their aspect ratio.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // ic_default_app_loading is the placeholder passed to the loader while the logo loads or
        // if it fails.
        ImageLoader.getInstance().loadImage(holder.imageView.getContext(), data.getLogo(), holder.imageView, R.mipmap.ic_default_app_loading);
        // The listener is reset on every bind, so a recycled holder responds to its current banner
        // only.
        holder.imageView.setOnClickListener(view -> {
            if (data.getType() == 2) {
                // A type 2 banner with an empty or non-numeric expandParam ignores the click.
                if (StringUtils.isEmpty(data.getExpandParam())) {
                    return;
                }
                try {
                    // The parse trims first, so " 12 " parses as 12, while "12a" throws and the
                    // click is dropped.
                    Integer.parseInt(data.getExpandParam().trim());
                } catch (NumberFormatException e) {
                    return;
                }
            } else if (data.getType() == 3) {
                // Type 3 and every other type except 2 open the same web page using the banner's
                // url and name.
                WebDetailsActivity.start(view.getContext(), data.getUrl(), data.getName());
            } else {
                WebDetailsActivity.start(view.getContext(), data.getUrl(), data.getName());
            }
        });
    }


    /**
     * The holder keeps a direct reference to the ImageView, which is also its item view.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
