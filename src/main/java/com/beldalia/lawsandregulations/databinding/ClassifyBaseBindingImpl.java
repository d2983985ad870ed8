/*
 * Binds one Classify's label to a TextView and passes the screen's other views (an add image, a
 * plain view and a recycler view) up to ClassifyBaseBinding. The public constructor maps the ids,
 * plus the tagged text view, into five slots once. The private constructor passes those slots up
 * and schedules a first pass. Two flag bits record what changed: bit 0 for classify and bit 1 for
 * a full rebind. executeBindings takes and clears both bits under the lock, reads the label once
 * and writes it whenever either bit was set.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.mvvm.model.Classify;

public class ClassifyBaseBindingImpl extends ClassifyBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // There is no slot 1 here. tvClassify carries a bound expression and is found by its tag
        // instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_add, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.rv_classify, 4);
    }
    
    // views
    private final ConstraintLayout rootLayout;

    public ClassifyBaseBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Five slots: the root at 0, tvClassify at 1, and the three ids at 2 to 4.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass's parameter order, which takes slots 2, 4, 1 and 3.
     */
    private ClassifyBaseBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag served only for mapping, so it is cleared here.
        this.rootLayout.setTag(null);
        // Clears the tag that marked tvClassify during mapping.
        this.tvClassify.setTag(null);
        // initialize status.
        setRootTag(_root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind flag. 0x1 is kept for a change of classify.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from the constructor's invalidateAll until the next executeBindings clears the
     * flags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false because no observable fields are registered, so a change made inside a Classify
     * object appears only after a later pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a flag set meanwhile lands in this
        // pass or the next, never neither.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classifyLabel = null;
        // The field is read once into a local, so the whole pass uses one object even if classify
        // is replaced meanwhile.
        Classify classify = this.classify;

        // Mask 0x3 covers both the classify flag and the full-rebind flag.
        if ((dirtyFlags & 0x3L) != 0) {
            // When classify is null, classifyLabel keeps its null start value.
            if (classify != null) {
                // read classify.label
                classifyLabel = classify.getLabel();
            }
        }
        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the label is written; a
        // pass that finds 0x0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when classify is null, so the text becomes null instead of keeping an
            // old label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassify, classifyLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classify
        flag 1 (0x2L): null
    flag mapping end*/
}
