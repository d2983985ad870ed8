/*
 * Holds the views of a classification block: a title, an add icon, a nested RecyclerView and a
 * divider, each assigned once in the constructor.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.mvvm.model.Classify;

public abstract class ClassifyBaseBinding extends ViewDataBinding {

  /**
   * The constructor does not set this field and no setter is declared here, so it stays null until
   * a subclass assigns it.
   */
  protected Classify classify;

  public final View divider;

  public final ImageView imgAdd;

  public final RecyclerView rvClassify;

  public final TextView tvClassify;

  protected ClassifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, RecyclerView rvClassify, TextView tvClassify, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.rvClassify = rvClassify;
    this.tvClassify = tvClassify;
    this.divider = divider;
  }
}
