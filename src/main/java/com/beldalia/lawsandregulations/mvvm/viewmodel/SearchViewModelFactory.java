package com.beldalia.lawsandregulations.mvvm.viewmodel;

import c.b.c_2;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import d.a.a_2;

/**
 * Builds a new SearchViewModel on every get() call.
 */
public final class SearchViewModelFactory implements c_2<SearchViewModel> {
  private final a_2<LawService> modelProvider;

  public SearchViewModelFactory(a_2<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static SearchViewModelFactory create(a_2<LawService> modelProvider) {
    return new SearchViewModelFactory(modelProvider);
  }

  /**
   * Reads the LawService from the provider at call time, not at construction.
   */
  public static SearchViewModel newInstance(a_2<LawService> modelProvider) {
    return new SearchViewModel(modelProvider.get());
  }

  @Override
  public SearchViewModel get() {
    return newInstance(modelProvider);
  }
}
