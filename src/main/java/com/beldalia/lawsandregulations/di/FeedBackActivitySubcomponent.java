/*
 * Declares the Dagger Android injector type for FeedBackActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.FeedBackActivity;

import dagger.android.AndroidInjector;

public interface FeedBackActivitySubcomponent extends AndroidInjector<FeedBackActivity> {

    abstract class Builder extends AndroidInjector.Builder<FeedBackActivity> {
    }
}
