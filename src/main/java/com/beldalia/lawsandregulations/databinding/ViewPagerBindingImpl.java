/*
 * Binds the paged screen's layout to ViewPagerBinding. Seven ids map to slots, the constructor
 * casts each located view into the parent's fields, and the binding keeps the root RelativeLayout.
 * There are no variables, so the dirty flag only records that a pass is due: invalidateAll sets 1
 * and requests a rebind, and executeBindings sets it back to 0.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.util.TabPagerIndicator;

public class ViewPagerBindingImpl extends ViewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 of an 8-slot array; slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.pagerIndicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.btn_again, 7);
    }

    /**
     * Every bit stays set until the constructor calls invalidateAll, which replaces the value with
     * 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id toolbar (slot 1) must be a LinearLayout, or this cast throws.
        super(bindingComponent, root, 0, (Button)bindings[7], (ImageView)bindings[2], (ImageView)bindings[4], (TabPagerIndicator)bindings[5], (LinearLayout)bindings[1], (TextView)bindings[3], (ViewPager)bindings[6]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clearing the root's tag and then setting the root tag to this binding lets the binding
        // be looked up from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No local fields are observed (the count is 0), so no callback ever arrives here with a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
