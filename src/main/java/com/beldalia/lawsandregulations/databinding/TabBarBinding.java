/*
 * Gives a screen's code direct, typed access to its views. The protected constructor stores each
 * view it receives and forwards the binding component, root and local-field count to
 * ViewDataBinding.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Font-size screen views: three radio buttons, an image and three text views. All fields are final;
 * rootLayout is the container view passed in.
 */
public abstract class TabBarBinding extends ViewDataBinding {

  public final RadioButton btnBig;

  public final RadioButton btnSmall;

  public final RadioButton btnStand;

  public final ImageView imgBack;

  public final ConstraintLayout rootLayout;

  public final TextView tvContent;

  public final TextView tvSubHead;

  public final TextView tvTitle;

  /**
   * The three RadioButton parameters share one type. A caller that swaps btnBig, btnSmall or
   * btnStand still compiles but stores the wrong button in each field.
   */
  protected TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnBig, RadioButton btnSmall, RadioButton btnStand, ImageView imgBack,
      ConstraintLayout rootLayout, TextView tvContent, TextView tvSubHead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBig = btnBig;
    this.btnSmall = btnSmall;
    this.btnStand = btnStand;
    this.imgBack = imgBack;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvSubHead = tvSubHead;
    this.tvTitle = tvTitle;
  }
}
