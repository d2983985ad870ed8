/*
 * Dagger factory that hands out a brand-new ChoseTradViewModel on every get(), with no
 * dependencies.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

public final class ChoseTradViewModelProvider implements Factory<ChoseTradViewModel> {
  /**
   * One stateless factory is shared by every caller of create().
   */
  private static final ChoseTradViewModelProvider INSTANCE = new ChoseTradViewModelProvider();

  @Override
  public ChoseTradViewModel get() {
    return newInstance();
  }

  public static ChoseTradViewModelProvider create() {
    return INSTANCE;
  }

  public static ChoseTradViewModel newInstance() {
    return new ChoseTradViewModel();
  }
}
