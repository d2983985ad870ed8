/*
 * Adapts a map from view model classes to providers into the androidx ViewModelProvider.Factory
 * interface, so the lifecycle library can ask for any registered view model by its class.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public class MapViewModelFactory implements ViewModelProvider.Factory {

   private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public MapViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // An exact key match is tried first. For example, asking for MainViewModel.class when that
        // key is registered returns its provider directly.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // no exact match: the last assignable entry wins
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> item : creators.entrySet()) {
                // Matches registered classes equal to or below the requested type. When several
                // match, the one chosen depends on the map's iteration order.
                if (modelClass.isAssignableFrom(item.getKey())) {
                    creator = item.getValue();
                }
            }
        }
        // Reached only when neither an exact nor an assignable key exists.
        if (creator == null)
            throw new IllegalArgumentException("unknown model class " + modelClass);
        // The cast assumes each key maps to a provider of that class. Any exception from the
        // provider is rethrown wrapped in a RuntimeException.
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
