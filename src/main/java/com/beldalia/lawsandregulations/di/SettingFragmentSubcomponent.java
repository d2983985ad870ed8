/*
 * Declares the Dagger Android injector type for SettingFragment, whose nested abstract Builder
 * creates an injector for one fragment instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.fragment.SettingFragment;

import dagger.android.AndroidInjector;

public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {

    abstract class Builder extends AndroidInjector.Builder<SettingFragment> {
    }
}
