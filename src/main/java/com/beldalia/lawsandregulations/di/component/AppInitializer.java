/*
 * Defines the top-level component contract. Its Builder takes the AppContext, build() creates the
 * component, and initialize then receives the app.
 */
package com.beldalia.lawsandregulations.di.component;

import com.beldalia.lawsandregulations.app.AppContext;

public interface AppInitializer {

    interface Builder {
        /**
         * Returns the same Builder so that calls can be chained before build().
         */
        Builder setAppContext(AppContext application);
        AppInitializer build();
    }

    void initialize(AppContext app);
}
