/*
 * A SmartRefreshLayout that builds its own full-size RecyclerView in code and adds it as a child,
 * exposing it through getmRecyclerView.
 */
package com.ralretro.fenshen.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclerViewSmar extends SmartRefreshLayout {

    public RecyclerView recyclerView;

    public RecyclerViewSmar(Context context) {
        // Chains to the two-argument constructor with null attrs, so both paths build the same
        // RecyclerView.
        this(context, null);
    }

    public RecyclerViewSmar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Created in code rather than inflated, so XML attributes on this layout are never applied
        // to the list.
        recyclerView = new RecyclerView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
        );
        recyclerView.setLayoutParams(params);
        // Turns off the overscroll effect on the inner list.
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);

        // The list is added as a child of the refresh layout, so callers only set its layout
        // manager and adapter.
        addView(recyclerView);

    }

    public RecyclerView getmRecyclerView() {
        return recyclerView;
    }

}
