/*
 * Dagger factory for HomeViewModel that keeps a LawService provider and, on each get(), resolves
 * it through the static provide() and passes the result to a new view model.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelProvider implements Factory<HomeViewModel> {
  private final Provider<LawService> repositoryProvider;

  public HomeViewModelProvider(Provider<LawService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return provide(repositoryProvider);
  }

  public static HomeViewModelProvider create(Provider<LawService> repositoryProvider) {
    return new HomeViewModelProvider(repositoryProvider);
  }

  /**
   * The provider is resolved at call time, so each view model receives whatever instance the
   * provider yields then.
   */
  public static HomeViewModel provide(Provider<LawService> repositoryProvider) {
    return new HomeViewModel(repositoryProvider.get());
  }
}
