/*
 * Holds the views of a law search screen: a spinner, a clearable search field, a cancel text, a
 * search-history list, an EasyRecyclerView of results, and a network-error ViewStub wrapped in a
 * ViewStubProxy. The constructor stores these views and passes the binding component, root and
 * local-field count to ViewDataBinding.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.lawsandregulations.util.ClearEditText;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public abstract class SearchLawsBinding extends ViewDataBinding {

  public final ClearEditText searchEdit;

  public final EasyRecyclerView lawsRecyclerView;

  /**
   * The proxy stands in for a layout that is inflated later. Until then its getBinding returns
   * null, and SearchLawsBindingImpl checks for that before running the nested binding.
   */
  public final ViewStubProxy networkErrorStub;

  public final ConstraintLayout rootLayout;

  public final RecyclerView searchHistoryRecyclerView;

  public final SimpleSpinner tradSpinner;

  public final TextView cancelText;

  protected SearchLawsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEdit, EasyRecyclerView lawsRecyclerView, ViewStubProxy networkErrorStub,
      ConstraintLayout rootLayout, RecyclerView searchHistoryRecyclerView,
      SimpleSpinner tradSpinner, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.lawsRecyclerView = lawsRecyclerView;
    this.networkErrorStub = networkErrorStub;
    this.rootLayout = rootLayout;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.tradSpinner = tradSpinner;
    this.cancelText = cancelText;
  }
}
