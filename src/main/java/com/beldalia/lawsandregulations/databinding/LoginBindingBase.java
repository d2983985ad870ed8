/*
 * Gives a login screen's views typed public references: the login, register and modify-password
 * buttons, two ClearEditText inputs, the back image, the toolbar and its title. They are final and
 * set once by the subclass constructor, so code using the binding reads them directly.
 */
package com.beldalia.lawsandregulations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.util.ClearEditText;

public abstract class LoginBindingBase extends ViewDataBinding {
  public final Button btnLogin;

  public final Button btnModifyPwd;

  public final Button btnRegister;

  /**
   * ClearEditText is this app's own input view, used for both the mobile number and the password.
   */
  public final ClearEditText edtMobile;

  public final ClearEditText edtPassword;

  public final ImageView imgBack;

  public final RelativeLayout toolbar;

  public final TextView tvTitle;

  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnModifyPwd, Button btnRegister, ClearEditText edtMobile,
      ClearEditText edtPassword, ImageView imgBack, RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnModifyPwd = btnModifyPwd;
    this.btnRegister = btnRegister;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
}
