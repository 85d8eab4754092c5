/*
 * Shows a list of SlideItem entries as rows inflated from recycler_slide_item_view, filling in the
 * title, icon, text colour, text size and background. Each row's click goes to the listener stored
 * on its own item. That listener receives the shared clickPosition field, not the row's index, so
 * callers must call setClickPosition first to control what listeners are given.
 */
package com.dalranix.slide_recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.slide.item.SlideItem;

import java.util.List;

public class SlideItemAdapter extends RecyclerView.Adapter<SlideItemAdapter.ItemViewHolder> {

    /**
     * One value shared by every row and passed to every item's listener in place of the bound
     * position; it stays 0 until setClickPosition is called.
     */
    public int clickPosition;

    public List<SlideItem> items;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Context context;

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list throws here as soon as RecyclerView asks for the
        // count.
        return items.size();
    }
    public SlideItemAdapter(List<SlideItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public SlideItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_slide_item_view, parent, false);
        return new ItemViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull SlideItemAdapter.ItemViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // A value of 0 counts as unset for the icon, the text colour and the text size; the view
        // keeps whatever it already shows.
        if (items.get(position).getIconResource() != 0) {
            holder.iconView.setImageResource(items.get(position).getIconResource());
        }
        if (items.get(position).getTextColor() != 0) {
            holder.titleView.setTextColor(items.get(position).getTextColor());
        }
        if (items.get(position).getTextSize() != 0) {
            // The single-argument setTextSize reads the number as sp, so a stored 14 gives 14sp.
            holder.titleView.setTextSize(items.get(position).getTextSize());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound, but the listener gets clickPosition
                // instead. Each item's getClickListener must be non-null or the click throws.
                items.get(position).getClickListener().onItemClick(view, clickPosition);
            }
        });
        // This runs without a zero check, so a background resource of 0 removes the row's
        // background.
        holder.itemView.setBackgroundResource(items.get(position).getBackgroundResource());
    }

    /**
     * Looks up the title and icon views once per inflated row so that binding can reuse them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public ImageView iconView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_slide_item_title);
            iconView = itemView.findViewById(R.id.iv_slide_item_icon);
        }
    }

    /**
     * Sets the position handed to every item listener on later clicks; rows already bound read the
     * new value when clicked.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
}
