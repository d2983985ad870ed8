/*
 * Holds an icon view and a name view for a category item, plus a protected Cate field and an
 * abstract setCate that a concrete binding must implement.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

public abstract class CateItemBaseBinding extends ViewDataBinding {

  /**
   * The constructor leaves this unset, so it is null until a subclass assigns it.
   */
  protected Cate cate;

  public final ImageView ivIcon;

  public final TextView tvName;

  protected CateItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setCate(Cate cate);
}
