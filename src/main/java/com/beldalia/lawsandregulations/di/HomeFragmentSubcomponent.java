/*
 * Declares the Dagger Android injector type for HomeFragment, whose nested abstract Builder
 * creates an injector for one fragment instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.fragment.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
    }
}
