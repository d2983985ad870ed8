/*
 * Builds the Dagger component from the given AppContext and then has that component initialize the
 * same object.
 */
package com.beldalia.lawsandregulations.di;

import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.di.component.DaggerAppComponent;

public class AppInjector {

    public static void init(AppContext app) {
        DaggerAppComponent.builder().setAppContext(app).build().initialize(app);
    }
}
