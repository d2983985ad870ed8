/*
 * Finds the certificate screen's views by id and hands them to CertificateInfoBinding; the layout
 * has no data expressions to evaluate. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills, and slot 0 holds the root layout. The constructor calls invalidateAll, which
 * sets the only dirty flag and schedules a rebind. executeBindings then just clears the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.R;

public class CertificateInfoBindingImpl extends CertificateInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each slot number must match the index read back in the private constructor. For example,
   * R.id.ibtnClose is stored at slot 12 and becomes closeButton through bindings[12].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.tv_version, 5);
    sViewsWithIds.put(R.id.textView2, 6);
    sViewsWithIds.put(R.id.textView3, 7);
    sViewsWithIds.put(R.id.textView, 8);
    sViewsWithIds.put(R.id.textView5, 9);
    sViewsWithIds.put(R.id.tvShowCertificate, 10);
    sViewsWithIds.put(R.id.rlCertificate, 11);
    sViewsWithIds.put(R.id.ibtnClose, 12);
  }

  // views
  private final ConstraintLayout mRootLayout;

  public CertificateInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is the array size: slot 0 for the root plus the twelve id-mapped slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CertificateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[12]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (Toolbar) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
    );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Ties this binding to the root view, so the data binding library can later return this
    // binding when given that view.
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
