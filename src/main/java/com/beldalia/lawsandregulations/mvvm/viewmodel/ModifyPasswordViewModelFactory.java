package com.beldalia.lawsandregulations.mvvm.viewmodel;

import c.b.c_2;

import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import d.a.a_2;

/**
 * Builds a new ModifyPasswordViewModel on every get() call.
 */
public final class ModifyPasswordViewModelFactory implements c_2<ModifyPasswordViewModel> {
  private final a_2<LawService> modelProvider;

  public ModifyPasswordViewModelFactory(a_2<LawService> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static ModifyPasswordViewModelFactory create(a_2<LawService> modelProvider) {
    return new ModifyPasswordViewModelFactory(modelProvider);
  }

  /**
   * Reads the LawService from the provider at call time, not when the factory is made.
   */
  public static ModifyPasswordViewModel newInstance(a_2<LawService> modelProvider) {
    return new ModifyPasswordViewModel(modelProvider.get());
  }

  @Override
  public ModifyPasswordViewModel get() {
    return newInstance(modelProvider);
  }
}
