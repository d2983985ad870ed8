/*
 * Fills AccountSafeBinding's view fields in one pass over the inflated layout and tracks whether a
 * rebind is pending. The public constructor maps the layout once, by id, into an array of slots.
 * The private constructor hands those slots to the superclass, clears the root's tag and schedules
 * the first pass. Nothing here is bound to data, so each pass only resets the pending flag.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class AccountSafeBindingImpl extends AccountSafeBinding {

  /**
   * There are no included layouts, so mapping resolves ids only.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 5, and slot 0 is always the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_mobile, 4);
    // modify_pwd_button takes slot 5 and is cast to TextView to fill modifyButton.
    sViewsWithIds.put(R.id.modify_pwd_button, 5);
  }

  // views
  private final ConstraintLayout mRootLayout;

  public AccountSafeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 = root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow AccountSafeBinding's parameter order: slots 2, 5, 1, 4, 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (Toolbar) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
    );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is needed only while mapping, so it is cleared once the views are found.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Stays true from the constructor's invalidateAll until the next executeBindings, since only
   * that method resets the flag.
   */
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
      // 0x1 is the only flag and means a full rebind is pending.
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Always false, because the superclass was told of 0 observable fields and so no change can mark
   * this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No variables are bound, so executing only clears the flags.
      this.mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
