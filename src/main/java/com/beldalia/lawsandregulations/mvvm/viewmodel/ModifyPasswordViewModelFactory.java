package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import javax.inject.Provider;

/**
 * Builds a new ModifyPasswordViewModel on every get() call.
 */
public final class ModifyPasswordViewModelFactory implements Factory<ModifyPasswordViewModel> {
  private final Provider<LawService> modelProvider;

  public ModifyPasswordViewModelFactory(Provider<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static ModifyPasswordViewModelFactory create(Provider<LawService> modelProvider) {
    return new ModifyPasswordViewModelFactory(modelProvider);
  }

  /**
   * Reads the LawService from the provider at call time, not when the factory is made.
   */
  public static ModifyPasswordViewModel newInstance(Provider<LawService> modelProvider) {
    return new ModifyPasswordViewModel(modelProvider.get());
  }

  @Override
  public ModifyPasswordViewModel get() {
    return newInstance(modelProvider);
  }
}
