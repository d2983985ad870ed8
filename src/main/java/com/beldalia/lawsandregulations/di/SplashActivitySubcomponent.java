/*
 * Declares the Dagger Android injector type for SplashActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
}
