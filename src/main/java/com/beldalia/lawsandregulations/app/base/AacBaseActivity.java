/*
 * Base activity for data-binding MVVM screens. onCreate injects, inflates getLayoutId into
 * binding, and calls initData then initViews; it then attaches the view model to the lifecycle and
 * registers with EventBus if enabled. onDestroy undoes these steps and drops the references.
 */
package com.beldalia.lawsandregulations.app.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ViewModelModule;
import com.beldalia.lawsandregulations.util.CustomToast;
import com.beldalia.lawsandregulations.util.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * 项目名称：lawsandregulations
 * 类描述：MVVM框架的基activity
 */

public abstract class AacBaseActivity<DB extends ViewDataBinding,VM extends ViewModelModule> extends AppCompatActivity implements LifecycleObserver, EventBusRegistrant{

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    protected DB binding;
    protected VM viewModel;

    @Override
    public void onBackPressed() {
        // Back closes the activity and plays a custom exit animation instead of the default one.
        finish();
        overridePendingTransition(R.anim.back_left_in,R.anim.back_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that viewModelFactory is set before restored
        // fragments or subclass code can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.colorStatuBar);
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        // Subclasses are expected to assign viewModel in these two calls. It is observed only if
        // it is non-null afterwards, and the cast requires it to also be a LifecycleObserver, as
        // BaseViewModel is.
        initData(savedInstanceState);
        initViews(savedInstanceState);
        if(viewModel!=null){
            getLifecycle().addObserver((LifecycleObserver) viewModel);
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        viewModelFactory = null;
        if(viewModel!=null){
            getLifecycle().removeObserver((LifecycleObserver) viewModel);
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        viewModel = null;
    }



    protected abstract int getLayoutId();
    protected abstract void initViews(Bundle savedInstanceState);
    protected abstract void initData(Bundle savedInstanceState);

    public void showToast(CharSequence msg){
        CustomToast.makeText(this, msg.toString(), Toast.LENGTH_SHORT).show();
    }

    protected final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }
}
