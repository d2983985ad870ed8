/*
 * Creates MainViewModel objects from two providers. On each get() it resolves a LawService and a
 * Gson and passes both to the view model's package-private constructor, which this class can reach
 * because it shares the package.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<LawService> modelProvider;

  private final Provider<Gson> gsonProvider;

  public MainViewModelFactory(Provider<LawService> modelProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MainViewModelFactory create(Provider<LawService> modelProvider,
      Provider<Gson> gsonProvider) {
    return new MainViewModelFactory(modelProvider, gsonProvider);
  }

  /**
   * Resolves the service first and then the Gson, each once for every view model created.
   */
  public static MainViewModel newInstance(Provider<LawService> modelProvider,
      Provider<Gson> gsonProvider) {
    return new MainViewModel(modelProvider.get(), gsonProvider.get());
  }

  @Override
  public MainViewModel get() {
    return newInstance(modelProvider, gsonProvider);
  }
}
