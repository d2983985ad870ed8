/*
 * Holds the laws list screen's views (toolbar, spinner, search field and recycler list), plus a
 * ViewStubProxy for a network error layout that exists only after the stub is inflated. Every
 * field is final and set once in the constructor.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.lawsandregulations.util.ClearEditText;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public abstract class LawsListBaseBinding extends ViewDataBinding {

  public final EasyRecyclerView lawsRecyclerView;

  /**
   * A proxy rather than a View: before inflation it holds the ViewStub, and afterwards the
   * inflated view and, where the inflated layout has one, its binding.
   */
  public final ViewStubProxy networkErrorLayout;

  public final ClearEditText searchEditText;

  public final Toolbar toolbar;

  public final SimpleSpinner tradSpinner;

  protected LawsListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyRecyclerView lawsRecyclerView, ViewStubProxy networkErrorLayout, ClearEditText searchEditText,
      Toolbar toolbar, SimpleSpinner tradSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lawsRecyclerView = lawsRecyclerView;
    this.networkErrorLayout = networkErrorLayout;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.tradSpinner = tradSpinner;
  }
}
