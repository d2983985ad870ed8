/*
 * Supplies the app-wide dependencies: a private SharedPreferences file named "config", an
 * OkHttpClient, a Gson and a LawService. The LawService is assembled from the client and Gson, so
 * those two must be resolvable first, and the provider classes in this package call these methods.
 */
package com.beldalia.lawsandregulations.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.api.client.HttpClientFactory;
import com.beldalia.lawsandregulations.mvvm.model.biz.api.impl.okhttp.LawApiOkhttpImpl;

import okhttp3.OkHttpClient;

public class AppModule {
    SharedPreferences providePreferences(AppContext context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    OkHttpClient provideOkHttpClient() {
        return HttpClientFactory.createHttpClient();
    }

    /**
     * Each call builds a new LawApiOkhttpImpl around whatever client and Gson instances are passed
     * in.
     */
    LawService provideLawApi(OkHttpClient client, Gson gson) {
        return new LawApiOkhttpImpl(client, gson);
    }

    Gson provideGson() {
        return new GsonBuilder().create();
    }
}
