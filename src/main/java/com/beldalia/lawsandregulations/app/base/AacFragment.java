/*
 * Base fragment for data-binding MVVM pages that also tracks whether it is shown to the user. A
 * visibility hint can arrive before or after the view exists. setUserVisibleHint stores the flag
 * but reports only once rootView is set, and onCreateView reports a pending visible state itself,
 * so onVisibilityChanged fires in either order.
 */
package com.beldalia.lawsandregulations.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;

import com.beldalia.lawsandregulations.mvvm.viewmodel.ViewModelModule;
import com.beldalia.lawsandregulations.util.CustomToast;

/**
 * 项目名称：lawsandregulations
 * 类描述：MVVM框架的基本Fragment
 */
public abstract class AacFragment <T extends ViewDataBinding, VM extends ViewModelModule> extends BaseFragment implements LifecycleObserver {

    protected T binding;
    protected VM viewModel;

    protected boolean visible = false;// 当前Fragment是否可见
    protected boolean autoLoad = true;// 是否数据自加载的，默认为：true
    private View rootView;
    protected Context context;

    protected abstract void onVisibilityChanged(boolean visible);

    public void showToast(CharSequence msg){
        CustomToast.makeText(getActivity(), msg.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses set viewModel in initData or initViews; only after both calls is it attached
        // as a lifecycle observer.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        initData(savedInstanceState);
        initViews(savedInstanceState);
        if(viewModel!=null){
            getLifecycle().addObserver((LifecycleObserver) viewModel);
        }
        // Covers the case where setUserVisibleHint(true) arrived before the view existed and
        // returned early.
        if (visible && autoLoad) {
            onVisibilityChanged(true);
        }
        rootView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        if(viewModel!=null){
            getLifecycle().removeObserver((LifecycleObserver) viewModel);
        }
        viewModel = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (rootView == null) {
            return ;
        }
        // Reports false whenever autoLoad is off, even if the fragment became visible.
        onVisibilityChanged(isVisibleToUser & autoLoad);
    }

}
