/*
 * Holds one final TextView and a mutable ItemModel reference that subclasses can set. The
 * constructor forwards the binding component, root and local-field count to ViewDataBinding.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.model.ItemModel;

public abstract class ViewModelTextBinding extends ViewDataBinding {

  public final TextView textView;

  protected ItemModel viewModel;

  protected ViewModelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
