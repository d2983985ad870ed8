package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import javax.inject.Provider;

/**
 * Builds a new RegisterViewModel on every get() call.
 */
public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
  private final Provider<LawService> modelProvider;

  public RegisterViewModelFactory(Provider<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static RegisterViewModelFactory create(Provider<LawService> modelProvider) {
    return new RegisterViewModelFactory(modelProvider);
  }

  /**
   * Reads the LawService from the provider at call time, not at construction.
   */
  public static RegisterViewModel newInstance(Provider<LawService> modelProvider) {
    return new RegisterViewModel(modelProvider.get());
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(modelProvider);
  }
}
