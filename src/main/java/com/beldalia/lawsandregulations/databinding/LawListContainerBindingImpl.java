/*
 * Wraps a FrameLayout whose only bound content is an included layout_law_list, exposed as a child
 * binding. Each rebind step also reaches the child: invalidateAll marks both, hasPendingBindings
 * asks both, and executeBindings clears its own flags and then runs the child's pass.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class LawListContainerBindingImpl extends LawListContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the two slots of the binding array. Index 0 says the root view holds the
        // include, which takes slot 1 and is inflated from layout_law_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_law_list"}, new int[]{1}, new int[]{R.layout.layout_law_list});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public LawListContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LawListContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field 0 for the child binding, which onFieldChange routes to
        // onChangeLayoutLawList.
        super(bindingComponent, root, 1, (LawsListBindingBase)bindings[1]);
        // Ties the child to this binding, so a rebind the child requests is passed up to this
        // binding.
        this.setContainedBinding(this.layoutLawList);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeLayoutLawList(LawsListBindingBase layoutLawList, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 1; other property ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock. A pending child pass keeps this binding reporting pending even
        // after its own flags are 0.
        if (this.layoutLawList.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The child is invalidated too, so a full refresh reaches the included views.
        this.layoutLawList.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutLawList((LawsListBindingBase)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pass inside this one, so the included views update together with the
        // container.
        executeBindingsOn(this.layoutLawList);
    }
}
