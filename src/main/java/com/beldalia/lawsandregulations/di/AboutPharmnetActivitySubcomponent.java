/*
 * Declares the Dagger Android injector type for AboutPharmnetActivity, whose nested abstract
 * Builder creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.AboutPharmnetActivity;

import dagger.android.AndroidInjector;

public interface AboutPharmnetActivitySubcomponent extends AndroidInjector<AboutPharmnetActivity> {

    abstract class Builder extends AndroidInjector.Builder<AboutPharmnetActivity> {
    }
}
