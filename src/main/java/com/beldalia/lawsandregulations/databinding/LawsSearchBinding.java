/*
 * Builds LawsSearchBaseBinding from an inflated layout with a LinearLayout root. mapBindings fills
 * six slots, with the root at 0 and five ids at 1 to 5. The private constructor casts them into
 * the base fields and wraps slot 1 in a ViewStubProxy. With no data bound, the dirty flag only
 * marks a requested rebind; executeBindings clears it and runs the stub's binding once that
 * binding exists.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public class LawsSearchBinding extends LawsSearchBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from LawsListBinding: here the network error stub is 1 and the
        // toolbar 2, so the casts in the constructor must match this table, not that one.
        sViewsWithIds.put(R.id.network_error_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.trad_spinner, 3);
        sViewsWithIds.put(R.id.search_edit_text, 4);
        sViewsWithIds.put(R.id.laws_recycler_view, 5);
    }

    public LawsSearchBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private LawsSearchBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The root is passed to the base as rootLayout, so no separate field is kept here.
        super(_bindingComponent, _root, 0
            , (LinearLayout) bindings[0]
            , (EasyRecyclerView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[1])
            , (View) bindings[4]
            , (Toolbar) bindings[2]
            , (SimpleSpinner) bindings[3]
            );
        // initialize components
        this.rootLayout.setTag(null);
        // This must be set before the stub inflates, because the proxy uses this binding when
        // binding the inflated layout.
        this.networkErrorStub.setContainingBinding(this);
        // initialize status.
        setRootTag(_root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The count of observed fields is 0, so no change ever arrives here.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub's binding exists only once the stub has been inflated
        if (this.networkErrorStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.networkErrorStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
