/*
 * Holds final references to a Toolbar and a WebView. The protected constructor stores them and
 * forwards the binding component, root and local-field count to ViewDataBinding.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebViewBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  public final WebView webView;

  protected ToolbarWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
