package com.beldalia.lawsandregulations.mvvm.viewmodel;

import c.b.c_2;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import d.a.a_2;

/**
 * Builds a new LoginViewModel on every get() call.
 */
public final class LoginViewModelFactory implements c_2<LoginViewModel> {
  private final a_2<LawService> modelProvider;

  public LoginViewModelFactory(a_2<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static LoginViewModelFactory create(a_2<LawService> modelProvider) {
    return new LoginViewModelFactory(modelProvider);
  }

  /**
   * Reads the LawService from the provider at call time, not at construction.
   */
  public static LoginViewModel newInstance(a_2<LawService> modelProvider) {
    return new LoginViewModel(modelProvider.get());
  }

  @Override
  public LoginViewModel get() {
    return newInstance(modelProvider);
  }
}
