/*
 * Creates SplashViewModel objects for injection. Each get() calls newInstance, which resolves the
 * LawService provider once and passes it to the package-private constructor, so no instance is
 * reused.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<LawService> modelProvider;

  public SplashViewModelFactory(Provider<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static SplashViewModelFactory create(Provider<LawService> modelProvider) {
    return new SplashViewModelFactory(modelProvider);
  }

  /**
   * Static, so a view model can be built from a provider without creating a factory.
   */
  public static SplashViewModel newInstance(Provider<LawService> modelProvider) {
    return new SplashViewModel(modelProvider.get());
  }

  @Override
  public SplashViewModel get() {
    return newInstance(modelProvider);
  }
}
