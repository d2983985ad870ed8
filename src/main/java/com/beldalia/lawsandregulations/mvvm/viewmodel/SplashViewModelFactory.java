package com.beldalia.lawsandregulations.mvvm.viewmodel;

import c.b.c_2;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import d.a.a_2;

/**
 * Builds a new SplashViewModel on every get() call.
 */
public final class SplashViewModelFactory implements c_2<SplashViewModel> {
  private final a_2<LawService> modelProvider;

  public SplashViewModelFactory(a_2<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static SplashViewModelFactory create(a_2<LawService> modelProvider) {
    return new SplashViewModelFactory(modelProvider);
  }

  /**
   * Reads the LawService from the provider at call time, not at construction.
   */
  public static SplashViewModel newInstance(a_2<LawService> modelProvider) {
    return new SplashViewModel(modelProvider.get());
  }

  @Override
  public SplashViewModel get() {
    return newInstance(modelProvider);
  }
}
