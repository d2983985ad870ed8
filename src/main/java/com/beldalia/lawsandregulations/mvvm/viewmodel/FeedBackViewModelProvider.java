/*
 * Dagger factory for FeedBackViewModel that keeps a LawService provider and, on each get(),
 * resolves it through the static provide() and hands the result to a new view model.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackViewModelProvider implements Factory<FeedBackViewModel> {
  private final Provider<LawService> repositoryProvider;

  public FeedBackViewModelProvider(Provider<LawService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedBackViewModel get() {
    return provide(repositoryProvider);
  }

  public static FeedBackViewModelProvider create(Provider<LawService> repositoryProvider) {
    return new FeedBackViewModelProvider(repositoryProvider);
  }

  /**
   * The provider is resolved at call time, so each view model receives whatever instance the
   * provider yields then.
   */
  public static FeedBackViewModel provide(Provider<LawService> repositoryProvider) {
    return new FeedBackViewModel(repositoryProvider.get());
  }
}
