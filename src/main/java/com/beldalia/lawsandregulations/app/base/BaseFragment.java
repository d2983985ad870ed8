/*
 * Base fragment that is injected in onAttach and registers with EventBus from onCreate to
 * onDestroy when the subclass enables it. It exposes the injected view model factory to
 * subclasses. Through PageContract, each subclass supplies initData, initViews and
 * isEventBusEnabled, plus a layout id.
 */
package com.beldalia.lawsandregulations.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment extends Fragment implements PageContract, LifecycleOwner{

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach sets viewModelFactory before any later lifecycle method
        // runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the factory is null, so getViewModelFactory must not be used once the
        // fragment is destroyed.
        viewModelFactory = null;
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    protected abstract int getLayoutId();
}
