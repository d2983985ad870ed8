/*
 * Hands out LawService instances by resolving an OkHttpClient and a Gson from their providers and
 * passing both to AppModule.provideLawApi. No result is cached, so each get() resolves both
 * dependencies again and builds a new service.
 */
package com.beldalia.lawsandregulations.di;

import com.google.gson.Gson;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LawApiProvider implements Factory<LawService> {
  private final AppModule module;

  /**
   * Held as providers rather than values, so a client is fetched only when a LawService is
   * actually requested.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public LawApiProvider(
      AppModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LawService get() {
    // The providers are passed through unresolved and are only resolved in provideInstance.
    return provideInstance(module, clientProvider, gsonProvider);
  }

  public static LawApiProvider create(
      AppModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new LawApiProvider(module, clientProvider, gsonProvider);
  }

  public static LawService provideInstance(
      AppModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    // The client is resolved before the Gson. Whether either is a shared instance depends on the
    // providers passed in, not on this class.
    return proxyProvideLawApi(module, clientProvider.get(), gsonProvider.get());
  }

  public static LawService proxyProvideLawApi(AppModule instance, OkHttpClient client, Gson gson) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null to the caller.
    return Preconditions.checkNotNull(instance.provideLawApi(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
