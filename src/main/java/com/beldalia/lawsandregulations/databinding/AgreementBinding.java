/*
 * Builds the agreement screen's view references from an inflated layout and hands them to
 * AgreementBaseBinding. The public constructor locates the views through mapBindings, and the
 * private one casts each slot of the resulting array into its base field. The layout binds no
 * data, so the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class AgreementBinding extends AgreementBaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar field comes from id toolbar2, not from an id with a matching name.
        sViewsWithIds.put(R.id.tvUserAgreement, 1);
        sViewsWithIds.put(R.id.toolbar2, 2);
        sViewsWithIds.put(R.id.img_back, 3);
    }
    
    // views
    private final ConstraintLayout rootLayout;

    public AgreementBinding(DataBindingComponent _bindingComponent, View _root) {
        // Slot count 4 covers the root at index 0 plus the three ids mapped to 1, 2 and 3 above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    private AgreementBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can return false for every change.
        super(_bindingComponent, _root, 0
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag below then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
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
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
