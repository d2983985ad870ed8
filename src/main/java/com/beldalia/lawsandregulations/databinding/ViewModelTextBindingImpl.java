/*
 * Binds a layout whose root is a single TextView to a viewModel value, keeping a set of
 * pending-work bits guarded by the object's lock. invalidateAll marks a full pass and asks for it
 * to be scheduled. executeBindings takes and clears the bits, then writes the text when either of
 * the two low bits was set. hasPendingBindings reports whether any bit is still set.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldalia.lawsandregulations.mvvm.model.TitleModel;

/**
 * Binding whose single view is the root TextView; its text depends on the viewModel field.
 */
public class ViewModelTextBindingImpl extends ViewModelTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No ids are mapped because the only view is the root in slot 0.
        sViewsWithIds = null;
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ViewModelTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewModelTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root, which is the TextView itself, so it becomes the textView field.
        super(bindingComponent, root, 0, (TextView)bindings[0]);
        // Its tag served only for mapping, so it is cleared.
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The return happens inside the lock, so the read sees the latest write made by
            // invalidateAll or executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 marks a full invalidation; mask 3 below covers it together with bit 0.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Always false, because the count passed to the superclass is 0 and so no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleModel viewModel = (TitleModel) this.viewModel;
        // Bits 0 and 1 both count. After invalidateAll the flags are 2, and 2 & 3 = 2, so the text
        // is rewritten.
        long viewModelDirty = dirtyFlags & 3L;
        if (viewModelDirty != 0L && viewModel != null) {
            // A non-null model is not supported here and fails with a NullPointerException.
            throw null;
        }

        // Reached only with a null model, so the text is reset to null.
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, null);
        }

    }
}
