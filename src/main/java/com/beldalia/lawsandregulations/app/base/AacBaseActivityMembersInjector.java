/*
 * Static setter that writes the injected ViewModelProvider.Factory straight into an
 * AacBaseActivity's package-private field, for any binding and view model types.
 */
package com.beldalia.lawsandregulations.app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.beldalia.lawsandregulations.mvvm.viewmodel.ViewModelModule;

public final class AacBaseActivityMembersInjector<DB extends ViewDataBinding, VM extends ViewModelModule> {
  public static <DB extends ViewDataBinding, VM extends ViewModelModule> void injectViewModelFactory(
      AacBaseActivity<DB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
