package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Tab bar views: three radio buttons, an image and three text views. All fields are final;
 * rootLayout is the container view passed in.
 */
public abstract class TabBarBinding extends ViewDataBinding {

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  protected TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, ImageView imageView,
      ConstraintLayout rootLayout, TextView textView, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
