/*
 * Dagger factory that builds a MapViewModelFactory from a map of view-model classes to their
 * providers. Because the map sits behind a provider, it is resolved only when get() or provide()
 * runs. Each call yields a new factory wrapping the map returned at that moment.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import dagger.internal.Factory;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<MapViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    this.providers = providers;
  }

  @Override
  public MapViewModelFactory get() {
    return provide(providers);
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    return new ViewModelFactoryProvider(providers);
  }

  public static MapViewModelFactory provide(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    return new MapViewModelFactory(providers.get());
  }
}
