/*
 * Exposes the views of a laws list screen as public final fields: two SimpleSpinner filters, an
 * EasyRecyclerView, a layout Guideline and a ViewStubProxy for the network error view. A concrete
 * binding passes them in once through the constructor.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

public abstract class LawsListBindingBase extends ViewDataBinding {
  public final SimpleSpinner firstSpinner;

  public final EasyRecyclerView lawsRecyclerView;

  public final Guideline line1;

  /**
   * A ViewStubProxy rather than a view: the error layout exists only once its stub has been
   * inflated.
   */
  public final ViewStubProxy networkErrorLayout;

  public final SimpleSpinner secondSpinner;

  protected LawsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleSpinner firstSpinner, EasyRecyclerView lawsRecyclerView, Guideline line1,
      ViewStubProxy networkErrorLayout, SimpleSpinner secondSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSpinner = firstSpinner;
    this.lawsRecyclerView = lawsRecyclerView;
    this.line1 = line1;
    this.networkErrorLayout = networkErrorLayout;
    this.secondSpinner = secondSpinner;
  }
}
