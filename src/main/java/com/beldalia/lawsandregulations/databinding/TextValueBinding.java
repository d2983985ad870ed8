/*
 * Exposes a single TextView and a string meant for it. setText, implemented in
 * TextValueBindingImpl, stores the string and schedules the view update.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

  public final TextView textView;

  protected String text;

  protected TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
