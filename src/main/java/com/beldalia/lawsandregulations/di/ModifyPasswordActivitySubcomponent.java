/*
 * Declares the Dagger Android injector type for ModifyPasswordActivity, whose nested abstract
 * Builder creates an injector for one activity instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.activity.ModifyPasswordActivity;

import dagger.android.AndroidInjector;

public interface ModifyPasswordActivitySubcomponent extends AndroidInjector<ModifyPasswordActivity> {

    abstract class Builder extends AndroidInjector.Builder<ModifyPasswordActivity> {
    }
}
