/*
 * Concrete binding for dialog_usually_center_opt with no variables. The constructor maps the view
 * tree into eight slots and reorders seven of them into the superclass fields. It then clears and
 * sets the root tag and invalidates. mDirtyFlags is -1 at first, 1 after invalidateAll and 0 after
 * executeBindings. hasPendingBindings reports true while it is nonzero.
 */
package com.draveno.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveno.basic.R;

public class DialogUsuallyCenterOptBindingImpl extends DialogUsuallyCenterOptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the seven ids take slots 1 to 7 in the order registered here.
        sViewsWithIds.put(R.id.mTitle, 1);
        sViewsWithIds.put(R.id.mDescription, 2);
        sViewsWithIds.put(R.id.cb_l, 3);
        sViewsWithIds.put(R.id.cb, 4);
        sViewsWithIds.put(R.id.cb_content, 5);
        sViewsWithIds.put(R.id.mNegativelyBt, 6);
        sViewsWithIds.put(R.id.mPositivelyBt, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public DialogUsuallyCenterOptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogUsuallyCenterOptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cb_l in slot 3 becomes checkBoxLayout, cb in slot 4 becomes checkBox and
        // cb_content in slot 5 becomes checkBoxContent. mNegativelyBt in slot 6 and mPositivelyBt
        // in slot 7 become negativeButton and positiveButton.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag with the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 1;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable ID but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so binding only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
