/*
 * Builds LawsListBaseBinding from an inflated layout whose root is a RelativeLayout. mapBindings
 * fills six slots, with the root at 0 and the five ids at 1 to 5. The stub's slot is wrapped in a
 * ViewStubProxy that is tied back to this binding. No data is bound here, so executeBindings only
 * clears the flag and runs the stub's binding once the stub has been inflated.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.util.ClearEditText;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public class LawsListBinding extends LawsListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.trad_spinner, 2);
        sViewsWithIds.put(R.id.search_edit_text, 3);
        sViewsWithIds.put(R.id.network_error_layout, 4);
        sViewsWithIds.put(R.id.laws_recycler_view, 5);
    }
    
    // views
    private final RelativeLayout rootLayout;

    public LawsListBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private LawsListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the base parameter order; for example, slot 5 becomes lawsRecyclerView
        // and slot 3 becomes searchEditText.
        super(_bindingComponent, _root, 0
            , (EasyRecyclerView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (ClearEditText) bindings[3]
            , (Toolbar) bindings[1]
            , (SimpleSpinner) bindings[2]
            );
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must run before the stub is inflated, because the proxy uses this binding when it
        // binds the inflated layout.
        this.networkErrorLayout.setContainingBinding(this);
        // initialize status.
        setRootTag(_root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing is tracked field by field; hasPendingBindings
            // only tests for nonzero.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a change to
        // handle.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub's binding exists only once the stub has been inflated
        if (this.networkErrorLayout.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.networkErrorLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
