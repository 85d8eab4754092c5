/*
 * Builds the concrete login binding. A static table maps each view ID in the layout to a slot,
 * mapBindings fills an 18-slot array from the inflated tree, and the constructor hands the slots
 * to the abstract parent by index. Dirty state is one long field. Construction calls
 * invalidateAll, which marks that field and asks for a rebind. executeBindings later clears the
 * field without writing to any view, since no variables or expressions are bound here.
 */
package com.ralretro.fenshen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jyn.vcview.VerificationCodeView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeEditText;
import com.draveno.basic.widgets.ShapeTextView;

import com.ralretro.fenshen.R;
import pl.droidsonroids.gif.GifImageView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. R.id.agreement_text stored at 4 comes
        // back as bindings[4], the agreementText argument. Slot 0 is used for the root, so the IDs
        // take 1 to 17 and the array needs 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.bt_code, 2);
        sViewsWithIds.put(R.id.get_code_button, 3);
        sViewsWithIds.put(R.id.agreement_text, 4);
        sViewsWithIds.put(R.id.agree_check_box, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.title_text_789, 7);
        sViewsWithIds.put(R.id.phone_group, 8);
        sViewsWithIds.put(R.id.hint_text, 9);
        sViewsWithIds.put(R.id.phone_input, 10);
        sViewsWithIds.put(R.id.back_icon, 11);
        sViewsWithIds.put(R.id.login_button, 12);
        sViewsWithIds.put(R.id.input_group, 13);
        sViewsWithIds.put(R.id.tip_text, 14);
        sViewsWithIds.put(R.id.code_input, 15);
        sViewsWithIds.put(R.id.subtitle_text_807, 16);
        sViewsWithIds.put(R.id.code_group, 17);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each view whose ID appears in
        // sViewsWithIds into its slot. The count 18 must cover the root at 0 plus every slot in
        // that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order; a view of another class in a slot throws
        // ClassCastException here. For example, bindings[8], registered for R.id.phone_group, is
        // passed as phoneGroup and so ends up in otherGroup.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[4]
            , (ShapeTextView) bindings[3]
            , (Group) bindings[8]
            , (GifImageView) bindings[2]
            , (CheckBox) bindings[5]
            , (FontTextView) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[11]
            , (ShapeEditText) bindings[10]
            , (ShapeTextView) bindings[12]
            , (Group) bindings[17]
            , (Group) bindings[13]
            , (FontTextView) bindings[9]
            , (ImageView) bindings[1]
            , (FontTextView) bindings[16]
            , (FontTextView) bindings[14]
            , (VerificationCodeView) bindings[15]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's own tag, then setRootTag records this binding on the root view, so
        // DataBindingUtil lookups from that view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this binding's lock, so hasPendingBindings and executeBindings, which read
        // and clear the same field, see a consistent value across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without keeping the value, because nothing in this
        // binding reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, in line with the local field
        // count of 0 passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
