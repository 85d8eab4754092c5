/*
 * Binds the empty-list layout, which has no variables: mapBindings collects five views, and the
 * second constructor hands them to the base fields. The only state is the dirty flag.
 * executeBindings clears it and sets nothing, so the views keep whatever callers put in them.
 */
package com.draveno.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveno.basic.R;

public class LayoutNoDataBasicBindingImpl extends LayoutNoDataBasicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the bindings array and must match the casts below: 1 title, 2
        // description, 3 action, 4 icon, with slot 0 the root.
        sViewsWithIds.put(R.id.emptyTitle, 1);
        sViewsWithIds.put(R.id.emptyDescription, 2);
        sViewsWithIds.put(R.id.emptyAction, 3);
        sViewsWithIds.put(R.id.emptyIcon, 4);
    }
    public long mDirtyFlags = -1L;

    public LayoutNoDataBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutNoDataBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draveno.basic.widgets.FontTextView) bindings[1]
            , (com.draveno.basic.widgets.FontTextView) bindings[2]
            , (com.draveno.basic.widgets.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the root's layout tag that mapBindings read, then setRootTag links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for any id and stores nothing, since there are no variable fields to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
