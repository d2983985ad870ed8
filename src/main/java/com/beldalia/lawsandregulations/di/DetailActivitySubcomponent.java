/*
 * Declares the Dagger Android injector type for DetailActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.DetailActivity;

import dagger.android.AndroidInjector;

public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {

    abstract class Builder extends AndroidInjector.Builder<DetailActivity> {
    }
}
