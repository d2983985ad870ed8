/*
 * Lifecycle-observing AndroidViewModel whose no-argument constructor takes the application from
 * AppContext's static instance, which is set only in AppContext.onCreate; its ON_CREATE hook is
 * empty.
 */
package com.beldalia.lawsandregulations.app.base;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ViewModelModule;

public class BaseViewModel extends AndroidViewModel implements ViewModelModule, LifecycleObserver {

    public BaseViewModel() {
        super(AppContext.getInstance());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(){
    }
}
