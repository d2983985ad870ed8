/*
 * Holds final references to an image view, a toolbar and two RecyclerViews for a list screen. The
 * protected constructor stores the views it is given and passes the binding component, root and
 * local-field count on to ViewDataBinding; no data is bound.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final RecyclerView selectedRecyclerView;

  public final RecyclerView unselectedRecyclerView;

  public final Toolbar toolbar;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView selectedRecyclerView, RecyclerView unselectedRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.selectedRecyclerView = selectedRecyclerView;
    this.unselectedRecyclerView = unselectedRecyclerView;
    this.toolbar = toolbar;
  }
}
