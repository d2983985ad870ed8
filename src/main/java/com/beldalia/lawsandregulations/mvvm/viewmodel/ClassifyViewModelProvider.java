/*
 * Dagger factory for ClassifyViewModel: get() and newInstance() each build a fresh view model with
 * no arguments, and create() returns the single shared factory.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

public final class ClassifyViewModelProvider implements Factory<ClassifyViewModel> {
  private static final ClassifyViewModelProvider INSTANCE = new ClassifyViewModelProvider();

  @Override
  public ClassifyViewModel get() {
    return newInstance();
  }

  public static ClassifyViewModelProvider create() {
    return INSTANCE;
  }

  public static ClassifyViewModel newInstance() {
    return new ClassifyViewModel();
  }
}
