/*
 * Declares the Dagger Android injector type for SetFontActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.SetFontActivity;

import dagger.android.AndroidInjector;

public interface SetFontActivitySubcomponent extends AndroidInjector<SetFontActivity> {

    abstract class Builder extends AndroidInjector.Builder<SetFontActivity> {
    }
}
