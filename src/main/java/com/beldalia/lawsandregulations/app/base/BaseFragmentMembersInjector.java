/*
 * Static setter that writes the injected view model factory into BaseFragment's package-private
 * field.
 */
package com.beldalia.lawsandregulations.app.base;

import androidx.lifecycle.ViewModelProvider;

public final class BaseFragmentMembersInjector {
  public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
