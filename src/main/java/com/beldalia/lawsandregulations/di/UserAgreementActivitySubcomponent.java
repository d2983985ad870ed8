/*
 * Declares the Dagger Android injector type for UserAgreementActivity, whose nested abstract
 * Builder creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.UserAgreementActivity;

import dagger.android.AndroidInjector;

public interface UserAgreementActivitySubcomponent extends AndroidInjector<UserAgreementActivity> {

    abstract class Builder extends AndroidInjector.Builder<UserAgreementActivity> {
    }
}
