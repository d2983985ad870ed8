/*
 * Holds the settings screen's eleven text items and its ConstraintLayout, plus a protected
 * SettingViewModel that a concrete binding receives through setViewModel. Each view field is final
 * and set once in the constructor, so the view references cannot be swapped after construction.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.viewmodel.SettingViewModel;

public abstract class SettingBaseBinding extends ViewDataBinding {

  public final TextView aboutItem;

  public final TextView registerItem;

  public final TextView userAgreementItem;

  public final TextView companyProfileItem;

  public final TextView accountSafeItem;

  public final TextView clearCacheItem;

  public final TextView fontSizeItem;

  public final TextView helpItem;

  public final TextView loginItem;

  public final TextView logoutItem;

  public final TextView privacyPolicyItem;

  public final ConstraintLayout settingRoot;

  /**
   * The base constructor never sets this, so it is null before the first setViewModel call.
   */
  protected SettingViewModel viewModel;

  /**
   * Parameters are not in layout order. All twelve parameters are Views
   * of like kind, so a misplaced argument still compiles and wires the wrong view.
   */
  protected SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutItem, TextView registerItem, TextView userAgreementItem,
      TextView companyProfileItem, TextView accountSafeItem, TextView clearCacheItem,
      TextView fontSizeItem, TextView helpItem, TextView loginItem,
      TextView logoutItem, TextView privacyPolicyItem, ConstraintLayout settingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItem = aboutItem;
    this.registerItem = registerItem;
    this.userAgreementItem = userAgreementItem;
    this.companyProfileItem = companyProfileItem;
    this.accountSafeItem = accountSafeItem;
    this.clearCacheItem = clearCacheItem;
    this.fontSizeItem = fontSizeItem;
    this.helpItem = helpItem;
    this.loginItem = loginItem;
    this.logoutItem = logoutItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.settingRoot = settingRoot;
  }

  /**
   * Implementations receive the view model here; the base class itself does nothing with it.
   */
  public abstract void setViewModel(SettingViewModel viewModel);
}
