/*
 * Holds final references to a Toolbar and a WebView from one layout, so callers use them directly.
 * A subclass supplies both views.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
