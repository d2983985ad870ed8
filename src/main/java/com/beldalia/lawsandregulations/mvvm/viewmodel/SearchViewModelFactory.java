/*
 * Creates SearchViewModel objects for injection. Each get() goes through newInstance, which
 * resolves one LawService and passes it to the package-private constructor, so every call yields a
 * new view model.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  private final Provider<LawService> modelProvider;

  public SearchViewModelFactory(Provider<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static SearchViewModelFactory create(Provider<LawService> modelProvider) {
    return new SearchViewModelFactory(modelProvider);
  }

  /**
   * Static, so a view model can be built from a provider without a factory instance.
   */
  public static SearchViewModel newInstance(Provider<LawService> modelProvider) {
    return new SearchViewModel(modelProvider.get());
  }

  @Override
  public SearchViewModel get() {
    return newInstance(modelProvider);
  }
}
