/*
 * Binds the product type layout to ProductTypeBinding. It maps five view ids to slots, casts the
 * located views into the parent's fields and keeps the root LinearLayout. There are no variables
 * or observed fields, so the dirty flag only records that a pass is due: invalidateAll sets 1, and
 * executeBindings resets it to 0.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class ProductTypeBindingImpl extends ProductTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are the radio buttons in the order food, drug, medical devices, cosmetic,
        // and slot 5 is the enter button. Slot 0 is the root, which makes six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.food_radio_button, 1);
        sViewsWithIds.put(R.id.drug_radio_button, 2);
        sViewsWithIds.put(R.id.medical_devices_radio_button, 3);
        sViewsWithIds.put(R.id.cosmetic_radio_button, 4);
        sViewsWithIds.put(R.id.btn_enter, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ProductTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes them in its own parameter order: button 5, then radio buttons 4, 2, 1
        // and 3.
        super(bindingComponent, root, 0, (Button)bindings[5], (RadioButton)bindings[4], (RadioButton)bindings[2], (RadioButton)bindings[1], (RadioButton)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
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
            // A nonzero mark for a full refresh; executeBindings resets it without writing any
            // view.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
