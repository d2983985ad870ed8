/*
 * Binds the text field to a root TextView. setText stores the string, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * and, when either is set, pushes the current text into the view.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextValueBindingImpl extends TextValueBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root TextView is the only view, so no ids are mapped and mapBindings fills just slot 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  public TextValueBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TextValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
    );
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setText(String text) {
    // Assigned before the flag, so the rebind that follows reads the new value.
    this.text = text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;

    }

    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    String text = this.text;

    if ((dirtyFlags & 0x3L) != 0) {
      // read textView, text

      if ((dirtyFlags & 0x3L) != 0) {
        // read textView, text
        TextViewBindingAdapter.setText(this.textView, text);
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
