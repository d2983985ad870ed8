/*
 * Dagger factory for DetailViewModel that keeps a LawService provider and, on each get(), resolves
 * it through the static provide() and passes the result to a new view model.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModelProvider implements Factory<DetailViewModel> {
  private final Provider<LawService> repositoryProvider;

  public DetailViewModelProvider(Provider<LawService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailViewModel get() {
    return provide(repositoryProvider);
  }

  public static DetailViewModelProvider create(Provider<LawService> repositoryProvider) {
    return new DetailViewModelProvider(repositoryProvider);
  }

  /**
   * The provider is resolved at call time, so each view model receives whatever instance the
   * provider yields then.
   */
  public static DetailViewModel provide(Provider<LawService> repositoryProvider) {
    return new DetailViewModel(repositoryProvider.get());
  }
}
