/*
 * A LinearLayout that moves the cursor to the end of an EditText's text whenever focus is searched
 * for from that field.
 */
package com.ralretro.fenshen.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class FocusLinearlayout extends LinearLayout {
    public FocusLinearlayout(Context context) {
        super(context);
    }

    public FocusLinearlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusLinearlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // This runs on every focus search, before moving on, and places the cursor after the last
        // character of the currently focused field.
        if (focused instanceof EditText) {
            ((EditText) focused).setSelection(((EditText) focused).getText().length());
        }
        return super.focusSearch(focused, direction);
    }
}
