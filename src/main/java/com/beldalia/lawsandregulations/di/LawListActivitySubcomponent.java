/*
 * Declares the Dagger Android injector type for LawListActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.LawListActivity;

import dagger.android.AndroidInjector;

public interface LawListActivitySubcomponent extends AndroidInjector<LawListActivity> {

    abstract class Builder extends AndroidInjector.Builder<LawListActivity> {
    }
}
