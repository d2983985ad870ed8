/*
 * Declares the Dagger Android injector type for ChooseTradActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.ChooseTradActivity;

import dagger.android.AndroidInjector;

public interface ChooseTradActivitySubcomponent extends AndroidInjector<ChooseTradActivity> {

    abstract class Builder extends AndroidInjector.Builder<ChooseTradActivity> {
    }
}
