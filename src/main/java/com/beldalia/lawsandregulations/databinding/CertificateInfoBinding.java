/*
 * Holds final references to the views of a certificate-information screen: a close button, a back
 * image, a toolbar, a relative layout and several text views. The protected constructor receives
 * views that have already been located. It passes the binding component, root and local-field
 * count on to ViewDataBinding. CertificateInfoBindingImpl supplies the views from its mapped
 * array, and nothing here observes data.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CertificateInfoBinding extends ViewDataBinding {

  public final ImageButton closeButton;

  public final ImageView imageView;

  public final ImageView backButton;

  public final RelativeLayout certificateLayout;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView5;

  public final Toolbar toolbar;

  public final TextView showCertificateText;

  public final TextView titleText;

  public final TextView versionText;

  /**
   * Eight of the parameters are TextViews. Swapping two of them in a caller still compiles but
   * stores the wrong view in each field, so the argument order must match the caller's casts.
   */
  protected CertificateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView imageView, ImageView backButton,
      RelativeLayout certificateLayout, TextView textView, TextView textView2, TextView textView3,
      TextView textView5, Toolbar toolbar, TextView showCertificateText, TextView titleText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.backButton = backButton;
    this.certificateLayout = certificateLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.showCertificateText = showCertificateText;
    this.titleText = titleText;
    this.versionText = versionText;
  }
}
