/*
 * Runs the launch screen, which decides whether to open MainActivity or ChooseTradActivity and
 * then closes itself. When the "permission" preference is set, it first asks SplashViewModel to
 * load categories (applying text sizes once) and moves on when the cate LiveData reports. Without
 * that preference it goes straight on. The choice depends on whether the saved "trad_id" matches
 * an industry Cate row in the database.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.databinding.LinearContainerBinding;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SplashViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.StatusBarUtils;

import java.util.List;

import org.litepal.crud.DataSupport;

import timber.log.Timber;

public class SplashActivity extends AacBaseActivity<LinearContainerBinding, SplashViewModel> {

    /**
     * The loaded list is not used. Its arrival only signals that the next screen can open.
     */
    private void onDataLoaded(List list) {
        navigateToHome();
    }

    private void navigateToHome() {
        Timber.tag("SplashActivity").d("turnToHome");
        SharedPreferences preferences = AppContext.getInstance().getPreferences();
        String tradId = preferences.getString("trad_id", null);
        Intent intent;
        // MainActivity is chosen only when a stored trad id matches a Cate row with cate "行业" and
        // that code. A missing id or a missing row both lead to ChooseTradActivity.
        if (!TextUtils.isEmpty(tradId)) {
            final Cate cate = DataSupport.where("cate=? and code=?", "行业", tradId).findFirst(Cate.class);
            if (cate == null) {
                intent = new Intent(getBaseContext(), ChooseTradActivity.class);
            } else {
                intent = new Intent(getBaseContext(), MainActivity.class);
                intent.putExtra("trad", cate);
            }
        } else {
            intent = new Intent(getBaseContext(), ChooseTradActivity.class);
        }
        startActivity(intent);
        // Finishing means Back from the next screen does not return to the splash.
        finish();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        viewModel.getCateLiveData().observe(this, this::onDataLoaded);
        boolean permitted = AppContext.getInstance().getPreferences().getBoolean("permission", false);
        if (permitted) {
            viewModel.loadCates();
            // Text sizes are applied once, guarded by a flag that AppUtils keeps.
            if(!AppUtils.isDataReady()){
                viewModel.applyTextSizes();
                AppUtils.setDataReady();
            }
        } else {
            navigateToHome();
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, R.color.colorPrimary);
        StatusBarUtils.makeStatusBarTransparent(this);
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(SplashViewModel.class);
    }
}
