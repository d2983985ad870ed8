/*
 * Builds FeedbackBaseBinding from an inflated feedback layout. mapBindings fills an eight-slot
 * array, with the root at index 0 and the seven ids below at 1 to 7, and the private constructor
 * casts each slot into its base field. The layout binds no data, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class FeedbackBinding extends FeedbackBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the bindings array, and the private constructor reads it
        // back by the same number; for example, btn_submit at 4 becomes btnSubmit.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.edit_contact, 5);
        sViewsWithIds.put(R.id.fl_intro, 6);
        sViewsWithIds.put(R.id.edit_intro, 7);
    }
    
    // views
    private final ConstraintLayout rootLayout;

    public FeedbackBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // editIntro takes slot 7 before flIntro takes slot 6.
        super(_bindingComponent, _root, 0
            , (Button) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // There is nothing to bind; clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
