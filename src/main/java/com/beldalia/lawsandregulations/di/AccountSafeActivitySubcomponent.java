/*
 * Declares the Dagger Android injector type for AccountSafeActivity, whose nested abstract Builder
 * creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.AccountSafeActivity;

import dagger.android.AndroidInjector;

public interface AccountSafeActivitySubcomponent extends AndroidInjector<AccountSafeActivity> {

    abstract class Builder extends AndroidInjector.Builder<AccountSafeActivity> {
    }
}
