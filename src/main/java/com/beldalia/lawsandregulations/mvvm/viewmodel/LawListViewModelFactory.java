/*
 * Builds LawListViewModel instances for dependency injection. get() delegates to the static
 * newInstance, which resolves the LawService provider and passes the service to a new view model,
 * so every call returns a fresh, uncached instance.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import javax.inject.Provider;

public final class LawListViewModelFactory implements Factory<LawListViewModel> {
  private final Provider<LawService> modelProvider;

  public LawListViewModelFactory(Provider<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static LawListViewModelFactory create(Provider<LawService> modelProvider) {
    return new LawListViewModelFactory(modelProvider);
  }

  /**
   * Takes the provider rather than a service, so the service is looked up again for each view
   * model built.
   */
  public static LawListViewModel newInstance(Provider<LawService> modelProvider) {
    return new LawListViewModel(modelProvider.get());
  }

  @Override
  public LawListViewModel get() {
    return newInstance(modelProvider);
  }
}
