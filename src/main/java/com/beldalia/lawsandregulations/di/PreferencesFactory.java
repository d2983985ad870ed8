/*
 * Hands out SharedPreferences by taking an AppContext from its provider on each get() and passing
 * it to AppModule.providePreferences. That method opens the private "config" preferences file, so
 * the AppContext provider must be able to supply a context before the first get().
 */
package com.beldalia.lawsandregulations.di;

import android.content.SharedPreferences;

import com.beldalia.lawsandregulations.app.AppContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Held as a provider, so the context is resolved on every get() rather than once at
   * construction.
   */
  private final Provider<AppContext> contextProvider;

  public PreferencesFactory(AppModule module, Provider<AppContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<AppContext> contextProvider) {
    return proxyProvidePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(AppModule module, Provider<AppContext> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvidePreferences(AppModule instance, AppContext context) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
