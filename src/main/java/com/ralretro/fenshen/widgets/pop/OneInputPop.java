/*
 * A popup with rounded corners shows a title, one text field, a live character counter and cancel
 * and confirm buttons. Confirm hands the text to InputAffirmListener and closes. Each edit is
 * passed through InputSanitizer and stripped of spaces inside onTextChanged, and the formatting
 * flag keeps the setText call made there from entering the sanitizing branch again. maxLength caps
 * the input through a LengthFilter and must be set before onCreate. With the one-argument
 * constructor it stays 0, which blocks all typing.
 */
package com.ralretro.fenshen.widgets.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.widgets.pop.base.FSFullBackgroundDrawablePopDialog;

import lib.app.core.util.filter.InputSanitizer;
import app.ui.view.KeyboardUtilsKt;
import lib.util.DimenUtils;
import lib.util.StringUtils;
import common.util.ToastUtils2;

public class OneInputPop extends FSFullBackgroundDrawablePopDialog {

    public String title;
    public String content;
    public int maxLength;
    public InputAffirmListener affirmListener;
    /**
     * True only while onTextChanged rewrites the text, so the nested call caused by its own
     * setText skips sanitizing.
     */
    public boolean formatting = false;
    //定义允许输入空内容
    public boolean allowEmpty = false;

    public OneInputPop(@NonNull Context context) {
        super(context);
        // Both the top and bottom corners are rounded by 15dp.
        setTopBackgroundConner(DimenUtils.dpToPx(15));
        setBottomBackgroundConner(DimenUtils.dpToPx(15));
    }

    public OneInputPop(@NonNull Context context, String title, String content, int maxLength) {
        this(context);
        this.title = title;
        this.maxLength = maxLength;
        this.content = content;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!StringUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        TextView wordCountView = findViewById(R.id.tv_word_count);
        EditText inputView = findViewById(R.id.et_input);
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView affirmView = findViewById(R.id.tv_affirm);

        // The counter starts at 0/max, such as 0/20, and is replaced by the preset length when
        // content is not empty.
        wordCountView.setText("0/" + maxLength);
        // Set before setText(content) so that the filter also applies to the preset content.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!StringUtils.isEmpty(content)) {
            inputView.setText(content);
            inputView.setSelection(content.length());
            wordCountView.setText(content.length() + "/" + maxLength);
        }

        cancelView.setOnClickListener(v -> onCancelClick(v));
        affirmView.setOnClickListener(v -> onAffirmClick(inputView, v));
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text first. The nested setText call below fires this method again
                // with the cleaned text, which leaves the counter at the final length.
                wordCountView.setText(s.length() + "/" + maxLength);
                if (!formatting) {
                    formatting = true;
                    String s1 = InputSanitizer.sanitize(s.toString());
                    // Removes every plain space, so a b c becomes abc.
                    String textNV = s1.replaceAll(" ", "");
                    inputView.setText(textNV);
                    // The cursor goes to the end of the edit minus what formatting dropped before it.
                    // For example, start 3, count 1 and 2 spaces before it give 3 + 1 - 2 = 2.
                    int index = InputSanitizer.cursor(s, start + count);
                    inputView.setSelection(index);
                    formatting = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focus and the soft keyboard come up as soon as the popup is created.
        inputView.requestFocus();
        inputView.setFocusable(true);
        KeyboardUtilsKt.showSoftKeyboard(inputView);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_one_input;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onAffirmClick(EditText inputView, View view) {
        // Checks the text as shown, after sanitizing. setAllowEmpty(true) lets an empty string
        // through to the listener.
        if (!allowEmpty && StringUtils.isEmpty(inputView.getText().toString())) {
            ToastUtils2.show("输入内容不可为空!");
            return;
        }
        if (affirmListener != null) {
            affirmListener.onInput(inputView.getText().toString());
        }
        // Dismisses only after a confirm that passes the check, since the empty-input branch
        // returns early and keeps the popup open.
        dismiss();
    }

    public void setAffirmClickListener(InputAffirmListener listener) {
        affirmListener = listener;
    }

    public void setAllowEmpty(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    public interface InputAffirmListener {
        void onInput(String str);
    }
}
