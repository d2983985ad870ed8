/*
 * Creates SettingViewModel objects for injection. get() delegates to newInstance, which resolves
 * the LawService provider and hands the service to the package-private constructor, giving a new
 * view model each time.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import javax.inject.Provider;

public final class SettingViewModelFactory implements Factory<SettingViewModel> {
  private final Provider<LawService> modelProvider;

  public SettingViewModelFactory(Provider<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static SettingViewModelFactory create(Provider<LawService> modelProvider) {
    return new SettingViewModelFactory(modelProvider);
  }

  /**
   * Static, so callers can build a view model from a provider without a factory instance.
   */
  public static SettingViewModel newInstance(Provider<LawService> modelProvider) {
    return new SettingViewModel(modelProvider.get());
  }

  @Override
  public SettingViewModel get() {
    return newInstance(modelProvider);
  }
}
