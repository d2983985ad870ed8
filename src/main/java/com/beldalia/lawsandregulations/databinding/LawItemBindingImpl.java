/*
 * Binds a LawInfo's title and subhead, two text sizes and a click listener to a LinearLayout and
 * two TextViews. Each setter stores its value, ORs its own bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under one lock and updates only the
 * views whose bits are set. Several setters called before one pass therefore merge into a single
 * update.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LawItemBindingImpl extends LawItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because this layout has no view that is looked up by id alone; all three views carry
     * bindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LawItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the subtitle at 2, as the casts below
        // read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LawItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free.
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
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
            // 0x10 is the invalidate-all bit. Every mask below includes it, so the first pass runs
            // each binding. The other bits are 0x1 lawInfo, 0x2 titleSize, 0x4 subtitleSize and
            // 0x8 clickHandler.
            mDirtyFlags = 0x10L;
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
    public void setSubtitleSize(Float subtitleSize) {
        this.subtitleSize = subtitleSize;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so it cannot be lost between that read and the reset.
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's property listeners about the change, by numeric id, before the
        // rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLawInfo(com.beldalia.lawsandregulations.mvvm.model.LawInfo lawInfo) {
        this.lawInfo = lawInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTitleSize(Float titleSize) {
        this.titleSize = titleSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the flags under one lock, so any bit a setter sets during this
        // pass stays for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lawInfoSubhead = null;
        // Each field is read once into a local, so every view in this pass gets the same values.
        com.beldalia.lawsandregulations.mvvm.model.LawInfo lawInfo = this.lawInfo;
        float titleSizeFloat = 0f;
        float subtitleSizeFloat = 0f;
        java.lang.Float titleSize = this.titleSize;
        java.lang.Float subtitleSize = this.subtitleSize;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String lawInfoTitle = null;

        // With a null lawInfo, both strings stay null and both text views are given null text.
        if ((dirtyFlags & 0x11L) != 0) {



                // read (lawInfo != null) ? lawInfo.subhead : null
                lawInfoSubhead = ((lawInfo) != (null)) ? lawInfo.getSubhead() : null;


                // read (lawInfo != null) ? lawInfo.title : null
                lawInfoTitle = ((lawInfo) != (null)) ? lawInfo.getTitle() : null;
        }
        // Each block runs only for its own bit plus 0x10. For example, setTitleSize alone sets
        // 0x2, so only the 0x12 blocks run. safeUnbox turns a null size into 0f instead of
        // throwing.
        if ((dirtyFlags & 0x12L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(titleSize)
                titleSizeFloat = androidx.databinding.ViewDataBinding.safeUnbox(titleSize);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(subtitleSize)
                subtitleSizeFloat = androidx.databinding.ViewDataBinding.safeUnbox(subtitleSize);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: calling setLawInfo and setClickHandler before one pass gives flags 0x9.
            // This block (0x18) and the text block (0x11) run, while both size blocks are skipped.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, lawInfoSubhead);
            TextViewBindingAdapter.setText(this.titleView, lawInfoTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The sizes are applied separately, so a change to one size leaves the other text view
            // untouched.
            TextViewBindingAdapter.setTextSize(this.subtitleView, subtitleSizeFloat);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setTextSize(this.titleView, titleSizeFloat);
        }
    }

}
