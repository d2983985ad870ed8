/*
 * Locates the search screen's views by id, wraps the error ViewStub in a ViewStubProxy, and passes
 * them to SearchLawsBinding. No expressions are bound, so executeBindings clears the dirty flag
 * and does nothing else unless the stub has been inflated with a binding. In that case it also
 * runs the nested binding. The constructor's invalidateAll uses 0x2L, and any nonzero flag makes
 * hasPendingBindings return true.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.util.ClearEditText;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public class SearchLawsBindingImpl extends SearchLawsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.trad_spinner, 1);
    sViewsWithIds.put(R.id.edit_key, 2);
    sViewsWithIds.put(R.id.tv_cancle, 3);
    sViewsWithIds.put(R.id.search_history_recycler_view, 4);
    sViewsWithIds.put(R.id.network_error_layout, 5);
    sViewsWithIds.put(R.id.laws_recycler_view, 6);
  }

  public SearchLawsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root at 0 and the six listed ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SearchLawsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout is bindings[0] and is stored as rootLayout, so this class needs no
    // separate root field.
    super(bindingComponent, root, 0
        , (ClearEditText) bindings[2]
        , (EasyRecyclerView) bindings[6]
        , new ViewStubProxy((ViewStub) bindings[5])
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (SimpleSpinner) bindings[1]
        , (TextView) bindings[3]
    );
    // Links the proxy to this binding, so that inflating the stub can create the nested binding
    // using this binding's component.
    this.networkErrorStub.setContainingBinding(this);
    this.rootLayout.setTag(null);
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
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
    // the stub's binding only exists once the stub has been inflated
    if (this.networkErrorStub.getBinding() != null) {
      // executeBindingsOn runs the nested binding's pending work immediately, inside this pass.
      executeBindingsOn(this.networkErrorStub.getBinding());
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
