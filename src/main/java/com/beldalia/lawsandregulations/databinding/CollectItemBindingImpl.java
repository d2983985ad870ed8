/*
 * Builds the concrete binding for the check-box layout. The public constructor finds the views by
 * id, and the private one casts them into the parent's fields and schedules a first pass. No view
 * has a data expression, so executeBindings only clears the dirty flag, and hasPendingBindings
 * turns false after that.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class CollectItemBindingImpl extends CollectItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * as the cast to ConstraintLayout shows, so these ids use slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views with ids that carry no bindings
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_head, 2);
        sViewsWithIds.put(R.id.cb_collect, 3);
    }

    private final ConstraintLayout mRoot;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CollectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , 0
                , (CheckBox) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // batch finished
    }

}
