package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.viewmodel.SettingViewModel;

/**
 * Eleven setting rows plus their ConstraintLayout root. Each reference is final and is set once in
 * the constructor.
 */
public abstract class SettingBaseBinding extends ViewDataBinding {

  public final TextView settingItem1;

  public final TextView settingItem10;

  public final TextView settingItem11;

  public final TextView settingItem2;

  public final TextView settingItem3;

  public final TextView settingItem4;

  public final TextView settingItem5;

  public final TextView settingItem6;

  public final TextView settingItem7;

  public final TextView settingItem8;

  public final TextView settingItem9;

  public final ConstraintLayout settingRoot;

  protected SettingViewModel viewModel;

  /**
   * Parameters run 1, 10, 11, then 2 to 9, not in numeric order. All twelve parameters are Views
   * of like kind, so a misplaced argument still compiles and wires the wrong view.
   */
  protected SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingItem1, TextView settingItem10, TextView settingItem11,
      TextView settingItem2, TextView settingItem3, TextView settingItem4,
      TextView settingItem5, TextView settingItem6, TextView settingItem7,
      TextView settingItem8, TextView settingItem9, ConstraintLayout settingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItem1 = settingItem1;
    this.settingItem10 = settingItem10;
    this.settingItem11 = settingItem11;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.settingItem7 = settingItem7;
    this.settingItem8 = settingItem8;
    this.settingItem9 = settingItem9;
    this.settingRoot = settingRoot;
  }

  public abstract void setViewModel(SettingViewModel viewModel);
}
