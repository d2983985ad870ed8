/*
 * Holds the law list screen's views (back icon, search field, spinner and cancel text) together
 * with the binding of an included list layout, plus a protected LawListViewModel that a concrete
 * binding sets through setViewModel.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.viewmodel.LawListViewModel;
import com.beldalia.lawsandregulations.util.ClearEditText;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public abstract class LawListBaseBinding extends ViewDataBinding {

  public final ImageView ivBack;

  /**
   * This is the included layout's binding rather than a View; its own views are reached through
   * it.
   */
  public final LawsListBindingBase layoutLawList;

  public final ClearEditText searchEditText;

  public final SimpleSpinner tradSpinner;

  public final TextView tvCancel;

  /**
   * The constructor leaves this null; it holds whatever setViewModel was last given.
   */
  protected LawListViewModel viewModel;

  protected LawListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LawsListBindingBase layoutLawList, ClearEditText searchEditText,
      SimpleSpinner tradSpinner, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutLawList = layoutLawList;
    this.searchEditText = searchEditText;
    this.tradSpinner = tradSpinner;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(LawListViewModel viewModel);
}
