/*
 * Holds one layout's views as public final fields that screens use directly. A subclass finds the
 * views and passes them in through this constructor.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the account and security screen, all final and assigned once.
 */
public abstract class AccountSafeBinding extends ViewDataBinding {

  public final ImageView backImage;

  /**
   * Declared as a TextView, so only TextView methods apply to it.
   */
  public final TextView modifyButton;

  public final Toolbar toolbar;

  public final TextView mobileText;

  public final TextView titleText;

  protected AccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView modifyButton, Toolbar toolbar, TextView mobileText,
      TextView titleText) {
    // The subclass passes the binding component, the root view and the number of observable fields
    // this binding watches; for this screen that number is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.modifyButton = modifyButton;
    this.toolbar = toolbar;
    this.mobileText = mobileText;
    this.titleText = titleText;
  }
}
