/*
 * Builds the binding for the toolbar and web view layout. mapBindings finds both views by id and
 * places them in slots 1 and 2, with the root in slot 0, and the private constructor hands them to
 * the parent. No view has a data expression, so executeBindings just clears the flag that
 * invalidateAll set.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class WebViewBindingImpl extends WebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views with ids that carry no bindings
    static {
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.toolbar3, 2);
    }

    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: one for the root and one for each of the two ids above. A smaller count
        // would leave no slot for toolbar3 at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , 0
                , (Toolbar) bindings[2]
                , (WebView) bindings[1]);

        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // Only one bit is used because nothing is bound. Any nonzero value makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
