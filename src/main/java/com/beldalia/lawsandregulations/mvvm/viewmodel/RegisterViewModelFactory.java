package com.beldalia.lawsandregulations.mvvm.viewmodel;

import c.b.c_2;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import d.a.a_2;

/**
 * Builds a new RegisterViewModel on every get() call.
 */
public final class RegisterViewModelFactory implements c_2<RegisterViewModel> {
  private final a_2<LawService> modelProvider;

  public RegisterViewModelFactory(a_2<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static RegisterViewModelFactory create(a_2<LawService> modelProvider) {
    return new RegisterViewModelFactory(modelProvider);
  }

  /**
   * Reads the LawService from the provider at call time, not at construction.
   */
  public static RegisterViewModel newInstance(a_2<LawService> modelProvider) {
    return new RegisterViewModel(modelProvider.get());
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(modelProvider);
  }
}
