package com.beldalia.lawsandregulations.mvvm.viewmodel;

import c.b.c_2;

import com.google.gson.e_2;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import d.a.a_2;

/**
 * Builds a new MainViewModel on every get() call, from two providers.
 */
public final class MainViewModelFactory implements c_2<MainViewModel> {
  private final a_2<LawService> modelProvider;

  private final a_2<e_2> gsonProvider;

  public MainViewModelFactory(a_2<LawService> modelProvider, a_2<e_2> gsonProvider) {
    this.modelProvider = modelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MainViewModelFactory create(a_2<LawService> modelProvider,
      a_2<e_2> gsonProvider) {
    return new MainViewModelFactory(modelProvider, gsonProvider);
  }

  /**
   * Both providers are read on each call, so every view model gets whatever they supply at that
   * moment.
   */
  public static MainViewModel newInstance(a_2<LawService> modelProvider,
      a_2<e_2> gsonProvider) {
    return new MainViewModel(modelProvider.get(), gsonProvider.get());
  }

  @Override
  public MainViewModel get() {
    return newInstance(modelProvider, gsonProvider);
  }
}
