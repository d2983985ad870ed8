/*
 * Declares the Dagger Android injector type for ClassifyFragment, whose nested abstract Builder
 * creates an injector for one fragment instance.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.mvvm.view.fragment.ClassifyFragment;

import dagger.android.AndroidInjector;

public interface ClassifyFragmentSubcomponent extends AndroidInjector<ClassifyFragment> {

    abstract class Builder extends AndroidInjector.Builder<ClassifyFragment> {
    }
}
