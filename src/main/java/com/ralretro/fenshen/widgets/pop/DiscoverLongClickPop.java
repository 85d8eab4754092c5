/*
 * A bottom popup with a transparent background offers share, shield and report actions for an
 * item, plus cancel. Action taps only call their listener and never dismiss, so the caller must
 * close the popup. Only cancel closes it from inside this class.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.app.UserManage;
import com.draveno.basic.pop.ToHoBottomPopDialog;

public class DiscoverLongClickPop extends ToHoBottomPopDialog {

    public OnClickListener shareListener;
    public OnClickListener shieldListener;
    public OnClickListener reportListener;

    public DiscoverLongClickPop(@NonNull Context context) {
        super(context);
        // Transparent, so only the layout's own drawing shows.
        setPopBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Shield and report are hidden for logged-out users. Their listeners are still attached
        // below, but a GONE view cannot be tapped.
        if (!UserManage.isLoggedIn()) {
            findViewById(R.id.ll_shield).setVisibility(View.GONE);
            findViewById(R.id.ll_report).setVisibility(View.GONE);
        }
        findViewById(R.id.ll_share).setOnClickListener(v -> onShareClick(v));
        findViewById(R.id.ll_shield).setOnClickListener(v -> onShieldClick(v));
        findViewById(R.id.ll_report).setOnClickListener(v -> onReportClick(v));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_discover_long_click;
    }

    private void onShareClick(View view) {
        // Unlike ChatDetailMorePop, this popup stays open after the listener returns.
        if (shareListener != null){
            shareListener.onClick(view);
        }
    }

    private void onShieldClick(View view) {
        if (shieldListener != null){
            shieldListener.onClick(view);
        }
    }

    private void onReportClick(View view) {
        if (reportListener != null){
            reportListener.onClick(view);
        }
    }

    private void onCancelClick(View view) {
        // The only path in this class that dismisses the popup.
        dismiss();
    }

    public void setOnReportClickListener(OnClickListener listener) {
        reportListener = listener;
    }

    public void setOnShareClickListener(OnClickListener listener) {
        shareListener = listener;
    }

    public void setOnShieldClickListener(OnClickListener listener) {
        shieldListener = listener;
    }
}
