/*
 * Binds a screen with a toolbar, a back image and two recycler lists through the
 * RecyclerListBinding base, and keeps the root LinearLayout itself. It has no variables or
 * observed fields: localFieldCount is 0, onFieldChange always returns false, and executeBindings
 * only clears the mark that invalidateAll sets.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.R;

public class SelectedLawsBindingImpl extends RecyclerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4 of a five-slot array, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.rv_selected, 3);
        sViewsWithIds.put(R.id.rv_unselecte, 4);
    }

    /**
     * Stays -1 until the constructor's invalidateAll, so hasPendingBindings is true from creation
     * until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public SelectedLawsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectedLawsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed to the parent as image 2, lists 3 and 4, then toolbar 1. A view of another type
        // in any slot makes its cast throw.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (RecyclerView)bindings[3], (RecyclerView)bindings[4], (Toolbar)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
