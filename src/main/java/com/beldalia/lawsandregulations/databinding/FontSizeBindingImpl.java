/*
 * Binds a font-size layout, made of three text samples, three radio buttons and a back image,
 * through the TabBarBinding base. It follows the same dirty-flag cycle as the other bindings here:
 * invalidateAll sets a nonzero mark and requests a rebind, and executeBindings resets the mark to
 * zero. onFieldChange never reports a change, because localFieldCount is 0 and no observable field
 * is registered.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class FontSizeBindingImpl extends TabBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 7 of an 8-slot array, and slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_head, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_small, 4);
        sViewsWithIds.put(R.id.btn_stand, 5);
        sViewsWithIds.put(R.id.btn_big, 6);
        sViewsWithIds.put(R.id.img_back, 7);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public FontSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FontSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: 6, 4 and 5 are the
        // radio buttons, 7 the image, 0 the root, and 3, 2 and 1 the texts.
        super(bindingComponent, root, 0, (RadioButton)bindings[6], (RadioButton)bindings[4], (RadioButton)bindings[5], (ImageView)bindings[7], (ConstraintLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        // rootLayout is inherited from the parent and is dereferenced here, after the super call
        // has run.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
