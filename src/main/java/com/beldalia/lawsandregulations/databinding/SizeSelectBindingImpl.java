/*
 * Creates the binding for the radio-group layout. mapBindings fills eight slots from the root and
 * the seven ids listed below, and the private constructor casts each slot into its field. Nothing
 * is data-bound, so the dirty flag only marks that the single empty pass has yet to run.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class SizeSelectBindingImpl extends SizeSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each id its slot. For example, btn_cancle goes to slot 7, which the constructor passes
     * as btnCancel.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views with ids that carry no bindings
    static {
        sViewsWithIds.put(R.id.group, 1);
        sViewsWithIds.put(R.id.biggest_button, 2);
        sViewsWithIds.put(R.id.big_button, 3);
        sViewsWithIds.put(R.id.medium_button, 4);
        sViewsWithIds.put(R.id.small_button, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.btn_cancle, 7);
    }

    private long mDirtyFlags = -1L;

    public SizeSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SizeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , 0
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (RadioGroup) bindings[1]
                , (RadioButton) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RadioButton) bindings[5]);
        // Only the root's tag is cleared. The other views are found by id and keep whatever tag
        // they had.
        this.rootLayout.setTag(null);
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
        // Returns false for every id because no observable field is tracked; the zero passed to
        // super sets that count.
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
