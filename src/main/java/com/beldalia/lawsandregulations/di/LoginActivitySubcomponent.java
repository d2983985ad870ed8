/*
 * Declares the Dagger Android injector type for LoginActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
}
