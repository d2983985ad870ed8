package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.databinding.ToolbarWebViewBinding;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;

public class PrivacyPolicyActivity extends AacBaseActivity<ToolbarWebViewBinding, BaseViewModel> {

    /**
     * Toolbar back walks the WebView history and closes when the policy page itself is shown, or
     * when there is no page to go back to (before the first page commits, or after a redirect).
     * The comparison is exact, so the policy URL with a query or fragment counts as another page.
     */
    private void onBackClick(View view) {
        if (!binding.webView.canGoBack() || "https://privacy.example/privacy.html".equals(binding.webView.getUrl()))
            onBackPressed();
        else
            binding.webView.goBack();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.webView.loadUrl("https://privacy.example/privacy.html");
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app. The history-based back above relies on that.
        binding.webView.setWebViewClient(new WebViewClient() {
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

}
