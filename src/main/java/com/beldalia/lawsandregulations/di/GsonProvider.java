/*
 * Hands out Gson instances by delegating each get() to AppModule.provideGson. Nothing is cached,
 * so every get() returns a freshly built Gson.
 */
package com.beldalia.lawsandregulations.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
  private final AppModule module;

  public GsonProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(AppModule module) {
    return proxyProvideGson(module);
  }

  public static GsonProvider create(AppModule module) {
    return new GsonProvider(module);
  }

  public static Gson proxyProvideGson(AppModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
