/*
 * Locates the registration form's views by id and passes them to RegisterBinding; the layout has
 * no data expressions. mapBindings fills a 13-slot array, with the root ConstraintLayout at slot 0
 * and the ids from sViewsWithIds at slots 1 to 12. The constructor's invalidateAll sets the single
 * dirty flag and requests a rebind. executeBindings only clears that flag, after which
 * hasPendingBindings returns false.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class RegisterBindingImpl extends RegisterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each slot number is read back at the same index in the private constructor. For example,
   * R.id.edit_mobile at slot 5 becomes mobileEdit through bindings[5].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_login, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.edit_mobile, 5);
    sViewsWithIds.put(R.id.edit_password, 6);
    sViewsWithIds.put(R.id.edit_confirm_password, 7);
    sViewsWithIds.put(R.id.btn_register, 8);
    sViewsWithIds.put(R.id.edit_auth_code, 9);
    sViewsWithIds.put(R.id.btn_get_auth_code, 10);
    sViewsWithIds.put(R.id.checkBox, 11);
    sViewsWithIds.put(R.id.tvAgreement, 12);
  }

  // views
  private final ConstraintLayout mRootLayout;

  public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observable local fields, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (Button) bindings[2]
        , (Button) bindings[8]
        , (CheckBox) bindings[11]
        , (EditText) bindings[9]
        , (EditText) bindings[7]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (ImageView) bindings[3]
        , (Toolbar) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
    );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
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
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
