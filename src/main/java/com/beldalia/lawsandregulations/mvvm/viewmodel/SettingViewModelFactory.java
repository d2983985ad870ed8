package com.beldalia.lawsandregulations.mvvm.viewmodel;

import c.b.c_2;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import d.a.a_2;

/**
 * Builds a new SettingViewModel on every get() call.
 */
public final class SettingViewModelFactory implements c_2<SettingViewModel> {
  private final a_2<LawService> modelProvider;

  public SettingViewModelFactory(a_2<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static SettingViewModelFactory create(a_2<LawService> modelProvider) {
    return new SettingViewModelFactory(modelProvider);
  }

  /**
   * Reads the LawService from the provider at call time, not when the factory is made.
   */
  public static SettingViewModel newInstance(a_2<LawService> modelProvider) {
    return new SettingViewModel(modelProvider.get());
  }

  @Override
  public SettingViewModel get() {
    return newInstance(modelProvider);
  }
}
