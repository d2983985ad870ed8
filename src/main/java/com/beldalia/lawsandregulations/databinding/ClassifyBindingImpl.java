/*
 * Binds the classification layout to ClassifyBinding with no data variables. It maps seven view
 * ids to slots, hands the located views to the parent constructor and keeps the root LinearLayout
 * itself. The dirty state is a single long guarded by the instance lock: invalidateAll marks it
 * and requestRebind schedules a pass, and executeBindings only clears it, since there is nothing
 * to copy into the views.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public class ClassifyBindingImpl extends ClassifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 holds the root, so
        // numbering starts at 1 and the array has 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.trad_spinner, 2);
        sViewsWithIds.put(R.id.search_edit_text, 3);
        sViewsWithIds.put(R.id.rbtn1, 4);
        sViewsWithIds.put(R.id.rbtn2, 5);
        sViewsWithIds.put(R.id.rv_classify, 6);
        sViewsWithIds.put(R.id.rv_may_attention, 7);
    }

    /**
     * Starts with every bit set, and the constructor overwrites it through invalidateAll, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table: 4 and 5 are the radio buttons, 6 and 7 the lists, 3 the
        // search view, 1 the toolbar and 2 the spinner. A view of another type in any slot makes
        // its cast throw.
        super(bindingComponent, root, 0, (RadioButton)bindings[4], (RadioButton)bindings[5], (RecyclerView)bindings[6], (RecyclerView)bindings[7], (View)bindings[3], (Toolbar)bindings[1], (SimpleSpinner)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clearing the root's tag and then tagging the root with this binding lets the binding be
        // found from the view later.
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
            // Any nonzero value marks the binding dirty; the 2 has no other use in this class.
            this.mDirtyFlags = 2L;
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
