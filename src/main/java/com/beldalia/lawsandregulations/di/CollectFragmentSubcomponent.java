/*
 * Declares the Dagger Android injector type for CollectFragment, whose nested abstract Builder
 * creates an injector for one fragment instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.fragment.CollectFragment;

import dagger.android.AndroidInjector;

public interface CollectFragmentSubcomponent extends AndroidInjector<CollectFragment> {

    abstract class Builder extends AndroidInjector.Builder<CollectFragment> {
    }
}
