/*
 * Holds final references to the views of a registration form. These are mobile, password,
 * confirm-password and auth-code edit fields, an auth-code text button, register and login
 * buttons, an agreement check box and text, and a toolbar with a back image and title. The
 * protected constructor stores the views and passes the binding component, root and local-field
 * count to ViewDataBinding. RegisterBindingImpl locates the views and calls it.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding extends ViewDataBinding {

  public final TextView authCodeButton;

  public final Button loginButton;

  public final Button registerButton;

  public final CheckBox checkBox;

  public final EditText authCodeEdit;

  public final EditText confirmPasswordEdit;

  public final EditText mobileEdit;

  public final EditText passwordEdit;

  public final ImageView backImage;

  public final Toolbar toolbar;

  public final TextView agreementText;

  public final TextView titleText;

  /**
   * Four parameters are EditTexts. Their order must match the caller's casts, because swapping two
   * of them compiles but stores the wrong field in each.
   */
  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authCodeButton, Button loginButton, Button registerButton, CheckBox checkBox,
      EditText authCodeEdit, EditText confirmPasswordEdit, EditText mobileEdit,
      EditText passwordEdit, ImageView backImage, Toolbar toolbar, TextView agreementText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeButton = authCodeButton;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.checkBox = checkBox;
    this.authCodeEdit = authCodeEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.mobileEdit = mobileEdit;
    this.passwordEdit = passwordEdit;
    this.backImage = backImage;
    this.toolbar = toolbar;
    this.agreementText = agreementText;
    this.titleText = titleText;
  }
}
