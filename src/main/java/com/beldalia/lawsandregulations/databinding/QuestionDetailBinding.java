/*
 * Builds QuestionDetailBaseBinding from an inflated layout with a FrameLayout root. mapBindings
 * fills eleven slots, with the root at 0 and the ten ids at 1 to 10, and the private constructor
 * casts each into its base field. Nothing is bound from data, so invalidateAll, hasPendingBindings
 * and executeBindings just set, test and clear one dirty bit.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.R;

public class QuestionDetailBinding extends QuestionDetailBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array; mapBindings places each view with one of
        // these ids into the slot given here.
        sViewsWithIds.put(R.id.answerView, 1);
        sViewsWithIds.put(R.id.tv_question, 2);
        sViewsWithIds.put(R.id.tv_answer, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.questionView, 5);
        sViewsWithIds.put(R.id.btn_feedback, 6);
        sViewsWithIds.put(R.id.questionRecyclerView, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.img_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    
    // views
    private final FrameLayout rootLayout;

    public QuestionDetailBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }
    private QuestionDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments run in the base parameter order while slots run in layout order; for example,
        // answerView takes slot 1, then btnFeedback slot 6 and imgBack slot 9. A swapped index
        // would cast the wrong view and can throw ClassCastException.
        super(_bindingComponent, _root, 0
            , (RelativeLayout) bindings[1]
            , (Button) bindings[6]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (Toolbar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (View) bindings[4]
            );
        // initialize components
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // initialize status.
        setRootTag(_root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind; requestRebind then schedules
            // executeBindings, which resets the value to 0.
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
