package com.beldalia.lawsandregulations.mvvm.viewmodel;

import c.b.c_2;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import d.a.a_2;

/**
 * Builds a new LawListViewModel on every get() call.
 */
public final class LawListViewModelFactory implements c_2<LawListViewModel> {
  private final a_2<LawService> modelProvider;

  public LawListViewModelFactory(a_2<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static LawListViewModelFactory create(a_2<LawService> modelProvider) {
    return new LawListViewModelFactory(modelProvider);
  }

  /**
   * Reads the LawService from the provider at call time, not when the factory is made.
   */
  public static LawListViewModel newInstance(a_2<LawService> modelProvider) {
    return new LawListViewModel(modelProvider.get());
  }

  @Override
  public LawListViewModel get() {
    return newInstance(modelProvider);
  }
}
