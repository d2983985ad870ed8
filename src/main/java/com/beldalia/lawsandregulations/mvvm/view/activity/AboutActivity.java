/*
 * Shows the about screen with the app version and a certificate panel that starts hidden. The
 * binding's certificate layout is the only shared state. The show text makes it visible, and the
 * close button or the back key hide it. Back leaves the screen only while the panel is not shown.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.databinding.CertificateInfoBinding;

public class AboutActivity extends AacBaseActivity<CertificateInfoBinding, BaseViewModel> {
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // AppContext.appVersion is read once when the data is set up, so the text keeps the value
        // it had when the screen opened.
        binding.versionText.setText(AppContext.appVersion);
        binding.backButton.setOnClickListener(v -> onBackClicked(v));
        binding.showCertificateText.setOnClickListener(v -> showOverlay(v));
        binding.closeButton.setOnClickListener(v -> hideOverlay(v));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void showOverlay(View view) {
        binding.certificateLayout.setVisibility(View.VISIBLE);

    }

    private void hideOverlay(View view) {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        binding.certificateLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first closes the certificate panel if it is on screen and consumes the key by
        // returning true. Only when the panel is not shown does the key reach the default
        // handling, which leaves the activity.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.certificateLayout.isShown()) {
                binding.certificateLayout.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
