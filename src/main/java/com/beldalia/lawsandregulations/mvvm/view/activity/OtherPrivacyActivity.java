/*
 * Shows the page whose URL arrives in the intent extra "link" in a WebView with zoom turned off,
 * and makes the WebView visible once a page finishes loading. Without extras, or without that key,
 * nothing is loaded.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.databinding.WebViewBinding;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.util.StatusBarUtils;

public class OtherPrivacyActivity extends AacBaseActivity<WebViewBinding, BaseViewModel> {

    private String link;
    private WebSettings webSettings;

    /**
     * Each finished page, later navigations included, sets the view visible; nothing here hides it
     * again.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            view.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_privacy;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getExtras is null when the intent carries no extras, which is why the bundle is checked
        // before reading "link".
        Bundle bundle = getIntent().getExtras();
        webSettings = binding.webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false); // 隐藏缩放按钮
        if (null != bundle) {
            link = bundle.getString("link");
        }
        binding.webView.setWebViewClient(webViewClient);
        if (link != null) binding.webView.loadUrl(link);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the status bar is styled here; all WebView setup happens in initViews.
        StatusBarUtils.setTransparentStatusBar(this);
    }


}
