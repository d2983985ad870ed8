/*
 * Declares the Dagger Android injector type for RegisterActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.RegisterActivity;

import dagger.android.AndroidInjector;

public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {
    }
}
