/*
 * Exposes the root LinearLayout itself as a field, alongside the toolbar, spinner, list, search
 * view and a ViewStubProxy for a network error layout.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

/**
 * View references for the home screen, assigned once in the constructor.
 */
public abstract class LawsSearchBaseBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final EasyRecyclerView lawsRecyclerView;

  /**
   * The stub's inflated view and binding are reached through this proxy, and both are absent until
   * inflation.
   */
  public final ViewStubProxy networkErrorStub;

  /**
   * Declared as a plain View, so code that needs text methods must cast it to the concrete widget
   * in the layout.
   */
  public final View searchEditText;

  public final Toolbar toolbar;

  public final SimpleSpinner tradSpinner;

  protected LawsSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, EasyRecyclerView lawsRecyclerView,
      ViewStubProxy networkErrorStub, View searchEditText, Toolbar toolbar,
      SimpleSpinner tradSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.lawsRecyclerView = lawsRecyclerView;
    this.networkErrorStub = networkErrorStub;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.tradSpinner = tradSpinner;
  }
}
