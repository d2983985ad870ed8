/*
 * Hands out OkHttpClient instances by delegating each get() to AppModule.provideOkHttpClient,
 * which calls HttpClientFactory.createHttpClient. Nothing is cached here, so repeated get() calls
 * return whatever that factory yields on each call.
 */
package com.beldalia.lawsandregulations.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final AppModule module;

  public OkHttpClientProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(AppModule module) {
    return proxyProvideOkHttpClient(module);
  }

  public static OkHttpClientProvider create(AppModule module) {
    return new OkHttpClientProvider(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
