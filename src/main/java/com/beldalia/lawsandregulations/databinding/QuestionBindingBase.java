/*
 * Holds the one TextView of a question layout as a final public field, set once by the subclass
 * constructor.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuestionBindingBase extends ViewDataBinding {
  public final TextView tvQuestion;

  protected QuestionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }
}
