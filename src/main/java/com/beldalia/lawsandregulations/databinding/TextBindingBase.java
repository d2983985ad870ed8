/*
 * Declares the TextView and the text value a text binding works with; subclasses implement setText
 * to store the value and schedule the view update.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  public final TextView textView;

  protected String text;

  protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
