/*
 * Declares the Dagger Android injector type for PrivacyPolicyActivity, whose nested abstract
 * Builder creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.PrivacyPolicyActivity;

import dagger.android.AndroidInjector;

public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {

    abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyActivity> {
    }
}
