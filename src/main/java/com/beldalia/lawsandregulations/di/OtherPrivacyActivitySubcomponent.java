/*
 * Declares the Dagger Android injector type for OtherPrivacyActivity, whose nested abstract
 * Builder creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.OtherPrivacyActivity;

import dagger.android.AndroidInjector;

public interface OtherPrivacyActivitySubcomponent extends AndroidInjector<OtherPrivacyActivity> {

    abstract class Builder extends AndroidInjector.Builder<OtherPrivacyActivity> {
    }
}
