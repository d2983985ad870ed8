/*
 * Dagger factory for CollectViewModel that stores providers for the LawService and Gson rather
 * than the objects themselves. Each get() goes through the static provide(), which takes one
 * instance from each provider and passes both to a new view model. Whether those instances are
 * shared between view models depends on how the providers are scoped.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import com.google.gson.Gson;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectViewModelProvider implements Factory<CollectViewModel> {
  private final Provider<LawService> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  public CollectViewModelProvider(Provider<LawService> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollectViewModel get() {
    return provide(repositoryProvider, gsonProvider);
  }

  public static CollectViewModelProvider create(Provider<LawService> repositoryProvider,
      Provider<Gson> gsonProvider) {
    return new CollectViewModelProvider(repositoryProvider, gsonProvider);
  }

  /**
   * Callable without a factory instance, and asks each provider for its value at the moment of the
   * call.
   */
  public static CollectViewModel provide(Provider<LawService> repositoryProvider,
      Provider<Gson> gsonProvider) {
    return new CollectViewModel(repositoryProvider.get(), gsonProvider.get());
  }
}
