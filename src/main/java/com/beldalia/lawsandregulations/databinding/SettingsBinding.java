/*
 * Holds final references to a settings screen's toolbar, back image, title text, an image view and
 * a text view. The protected constructor stores them and passes the binding component, root and
 * local-field count to ViewDataBinding; no data is bound.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final ImageView backImage;

  public final TextView textView;

  public final Toolbar toolbar;

  public final TextView titleText;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView backImage, TextView textView, Toolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.backImage = backImage;
    this.textView = textView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
