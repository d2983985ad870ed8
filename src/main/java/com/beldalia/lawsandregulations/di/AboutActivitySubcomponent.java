/*
 * Declares the Dagger Android injector type for AboutActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.AboutActivity;

import dagger.android.AndroidInjector;

public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

    abstract class Builder extends AndroidInjector.Builder<AboutActivity> {
    }
}
