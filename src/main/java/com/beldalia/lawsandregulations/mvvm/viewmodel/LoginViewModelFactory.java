/*
 * Creates LoginViewModel objects for dependency injection. get() forwards to newInstance, which
 * calls the LawService provider once and wraps the result in a new view model, so nothing is
 * cached between calls.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<LawService> modelProvider;

  public LoginViewModelFactory(Provider<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static LoginViewModelFactory create(Provider<LawService> modelProvider) {
    return new LoginViewModelFactory(modelProvider);
  }

  /**
   * Static, so a view model can be built straight from a provider without making a factory object.
   */
  public static LoginViewModel newInstance(Provider<LawService> modelProvider) {
    return new LoginViewModel(modelProvider.get());
  }

  @Override
  public LoginViewModel get() {
    return newInstance(modelProvider);
  }
}
