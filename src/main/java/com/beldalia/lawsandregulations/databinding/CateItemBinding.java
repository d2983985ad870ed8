/*
 * Keeps one row's TextView showing the name of a Cate, using a set of pending-change bits. setCate
 * stores the new Cate, sets bit 0x2 and asks for a rebind, and invalidateAll sets bit 0x4.
 * executeBindings then takes and clears the bits under this object's lock and writes the name only
 * when one of them is set. The constructor ends with invalidateAll, so a new binding always has
 * one full pass pending.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

public class CateItemBinding extends CateItemBaseBinding {
    /**
     * Pending-change bits, guarded by this object's lock; the constructor's invalidateAll call
     * replaces the starting -1 with 0x4.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_cate, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public CateItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout, slot 1 is the TextView that
        // executeBindings writes, and slot 2 is the view with id tv_cate.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the Cate before setting bit 0x2, so the rebind that follows reads the new value; a
     * null Cate leaves the name text null.
     */
    @Override
    public void setCate(Cate aCate) {
        this.cate = aCate;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String localName = null;
        com.beldalia.lawsandregulations.mvvm.model.db.Cate localCate = this.cate;

        // 0x2L: cate changed, 0x4L: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
                if (localCate != null) {
                    // read cate.name
                    localName = localCate.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, localName);
        }
    }
}
