/*
 * Holds typed public references to a content layout's root and its three text views so callers
 * reach them directly; the subclass supplies the views, and ViewDataBinding receives the root and
 * field count.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView tvContent;

  public final TextView tvSubHead;

  public final TextView tvTitle;

  protected ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvContent, TextView tvSubHead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvSubHead = tvSubHead;
    this.tvTitle = tvTitle;
  }
}
