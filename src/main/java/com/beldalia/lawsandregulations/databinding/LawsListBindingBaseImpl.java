/*
 * Collects the views of a list screen into LawsListBindingBase's fields: two spinners, a
 * guideline, a recycler view and a stub for the error layout. The public constructor maps ids to
 * slots once. The private constructor wraps the stub, ties the stub's later binding to this one
 * and schedules a first pass. No data is bound here, so a pass only clears the pending bit and
 * then runs the stub's binding if the stub has been inflated.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public class LawsListBindingBaseImpl extends LawsListBindingBase {
    /**
     * The value -1 has every bit set. The constructor's invalidateAll replaces it with 1, and only
     * executeBindings brings it back to 0.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 5 in the order registered, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_spinner, 1);
        sViewsWithIds.put(R.id.second_spinner, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.network_error_layout, 4);
        sViewsWithIds.put(R.id.laws_recycler_view, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LawsListBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: slot 0 is the root and slots 1 to 5 follow the ids registered above. Slot 4
        // holds the raw ViewStub.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LawsListBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub is wrapped in a ViewStubProxy so it can be inflated later and its layout bound
        // then.
        super(bindingComponent, root, 0
            , (SimpleSpinner) bindings[1]
            , (EasyRecyclerView) bindings[5]
            , (Guideline) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (SimpleSpinner) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag served only for mapping, so it is cleared now that the views are held.
        this.rootLayout.setTag(null);
        // This must follow super(), because networkErrorLayout is assigned there. It links the
        // stub's future binding to this one.
        this.networkErrorLayout.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Checks only this binding's own bit, so work pending in the stub's binding is not counted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables exist, so this single bit only marks the binding as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bit is cleared before the child binding runs, so an invalidateAll arriving during
        // the child's pass leaves this binding pending.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // the stub's binding only exists once the stub has been inflated
        if (this.networkErrorLayout.getBinding() != null) {
            // Runs the child binding now so it stays in step with this one.
            executeBindingsOn(this.networkErrorLayout.getBinding());
        }
    }
}
