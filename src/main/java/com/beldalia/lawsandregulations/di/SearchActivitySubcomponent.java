/*
 * Declares the Dagger Android injector type for SearchActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
    }
}
