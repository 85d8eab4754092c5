/*
 * Centered popup with a title, a message, a progress bar and a close icon that starts hidden. The
 * base class's initPopupContent hook runs initViews and then bindListeners, and the views are null
 * until it has run. Before that, setCloseVisibility, setMaxProgress and setProgress do nothing,
 * and the value is lost instead of queued.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralretro.fenshen.R;

import com.azhon.appupdate.view.NumberProgressBar;
import com.draveno.basic.pop.ToHoCenterPopDialog;

import lib.util.ResourceUtils;

public class ProgressDialog extends ToHoCenterPopDialog {
    /**
     * Both strings are resolved while the object is being built. initViews copies them into the
     * views, so reassigning them after initPopupContent has no visible effect.
     */
    public String titleText = ResourceUtils.getString(2131755274);
    public String messageText = ResourceUtils.getString(2131755138);
    public TextView titleView;
    public TextView messageView;
    public ImageView closeView;

    public NumberProgressBar progressBar;

    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_progress_dialog;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        initViews();
        bindListeners();
        // 初始化对话框视图和数据
    }

    public final void bindListeners() {
        closeView.setOnClickListener(this::onCloseClicked);
    }

    public final void initViews() {
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.count);
        closeView = findViewById(R.id.more_image);
        progressBar = findViewById(R.id.progress_bar);
        // Default range is 0 to 100, and setMaxProgress can replace it. For example, with max 200
        // a setProgress(50) fills a quarter of the bar.
        progressBar.setMax(100);
        closeView.setVisibility(View.GONE);
        titleView.setText(titleText);
        messageView.setText(messageText);
    }

    public void setCloseVisibility(boolean visibility) {
        if (closeView != null) {
            if(visibility) {
                closeView.setVisibility(View.VISIBLE);
            }else {
                closeView.setVisibility(View.GONE);
            }
        }
    }

    public void setMaxProgress(int maxProgress) {
        if(progressBar != null) {
            progressBar.setMax(maxProgress);
        }
    }

    public void setProgress(int progress) {
        // Each update is logged under the tag "progress", even before the bar exists.
        Log.d("progress",progress+"");
        if(progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
