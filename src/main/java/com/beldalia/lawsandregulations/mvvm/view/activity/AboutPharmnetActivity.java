/*
 * Shows a static about page whose only behaviour is a back image that closes the screen through
 * the normal back handling; it takes no event bus delivery.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.databinding.SettingsBinding;

public class AboutPharmnetActivity extends AacBaseActivity<SettingsBinding, BaseViewModel> {
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_pharmnet;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Going through onBackPressed gives the same result as the system back key.
        binding.backImage.setOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }
}
