/*
 * Binds a layout of a title, a sub-heading and a body TextView that has no bound variables, so its
 * only jobs are handing the located views to ContentBindingBase and tracking one 'invalidated'
 * bit. invalidateAll sets bit 0x1 and executeBindings just clears it, which makes
 * hasPendingBindings false again without touching any view.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class ContentBinding extends ContentBindingBase {
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_head, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root layout, and tv_title, tv_sub_head and tv_content are
        // found by id into slots 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in the order root, content, sub-heading, title, so the
        // casts read slots 0, 3, 2, 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
