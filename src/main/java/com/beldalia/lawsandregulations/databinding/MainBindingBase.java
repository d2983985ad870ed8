/*
 * Holds the main screen's root LinearLayout, the FrameLayout that hosts page content and the
 * BottomNavigationView as final public fields that the subclass sets once; the root and field
 * count go on to ViewDataBinding.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBindingBase extends ViewDataBinding {
  public final BottomNavigationView bottomView;

  public final FrameLayout frameContent;

  public final LinearLayout rootLayout;

  protected MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomView, FrameLayout frameContent, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.frameContent = frameContent;
    this.rootLayout = rootLayout;
  }
}
