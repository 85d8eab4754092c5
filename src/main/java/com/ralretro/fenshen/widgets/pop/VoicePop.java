/*
 * A bottom popup for choosing between a man's voice and a woman's voice, plus a confirm button.
 * Tapping an option calls its optional listener and then marks that option with a 2dp main-colour
 * border, returning the other to a 1dp line-colour border. The popup keeps no record of the
 * choice; callers track it through the listeners. None of the handlers dismiss the popup.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralretro.fenshen.R;
import com.draveno.basic.pop.ToHoBottomPopDialog;
import com.draveno.basic.widgets.ShapeLinearLayout;

import lib.util.DimenUtils;
import lib.util.ResourceUtils;

public class VoicePop extends ToHoBottomPopDialog {
    public View.OnClickListener manClickListener;
    public View.OnClickListener womanClickListener;
    public View.OnClickListener affirmClickListener;

    public VoicePop(@NonNull Context context) {
        super(context);
    }

    public void setAffirmClick(View.OnClickListener listener) {
        this.affirmClickListener = listener;
    }

    public void setManClick(View.OnClickListener listener) {
        this.manClickListener = listener;
    }

    public void setWomanClick(View.OnClickListener listener) {
        this.womanClickListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ShapeLinearLayout manLayout = findViewById(R.id.sl_man_voice);
        ShapeLinearLayout womanLayout = findViewById(R.id.sl_woman_voice);

        // Both layouts are captured in each lambda so either handler can restyle both options.
        manLayout.setOnClickListener(v -> onManSelected(manLayout, womanLayout, v));
        womanLayout.setOnClickListener(v -> onWomanSelected(manLayout, womanLayout, v));
        findViewById(R.id.tv_affirm).setOnClickListener(this::onAffirmClick);
    }

    /**
     * The external listener runs before the borders change.
     */
    private void onManSelected(ShapeLinearLayout manLayout, ShapeLinearLayout womanLayout, View view) {
        if (manClickListener != null) {
            manClickListener.onClick(view);
        }
        // Selected state: 2dp stroke in c2_main. The other option gets 1dp in c6_line. Until the
        // first tap, the borders are whatever the layout defines.
        manLayout.setStrokeWidth(DimenUtils.dpToPx(2));
        manLayout.setStroke(ResourceUtils.getColor(R.color.c2_main));
        womanLayout.setStrokeWidth(DimenUtils.dpToPx(1));
        womanLayout.setStroke(ResourceUtils.getColor(R.color.c6_line));
    }

    private void onWomanSelected(ShapeLinearLayout manLayout, ShapeLinearLayout womanLayout, View view) {
        if (womanClickListener != null) {
            womanClickListener.onClick(view);
        }
        manLayout.setStrokeWidth(DimenUtils.dpToPx(1));
        manLayout.setStroke(ResourceUtils.getColor(R.color.c6_line));
        womanLayout.setStrokeWidth(DimenUtils.dpToPx(2));
        womanLayout.setStroke(ResourceUtils.getColor(R.color.c2_main));
    }

    /**
     * Confirming only forwards the click; closing the popup is left to the listener.
     */
    private void onAffirmClick(View view) {
        if (affirmClickListener != null) {
            affirmClickListener.onClick(view);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_voice_choose;
    }

}
