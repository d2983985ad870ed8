package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the back button, toolbar and agreement text views. The fields are final and are set only in this
 * constructor.
 */
public abstract class AgreementBaseBinding extends ViewDataBinding {

  public final ImageView imgBack;

  public final Toolbar toolbar;

  public final TextView tvUserAgreement;

  protected AgreementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, Toolbar toolbar, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvUserAgreement = tvUserAgreement;
  }
}
