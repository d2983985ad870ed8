/*
 * Declares the Dagger Android injector type for HelpActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.HelpActivity;

import dagger.android.AndroidInjector;

public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {

    abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
    }
}
