/*
 * Collects a mobile number and password, checks that neither is empty, and asks LoginViewModel to
 * log in while a progress dialog shows. On a "success" result it posts login and reload-collection
 * events over EventBus and closes with RESULT_OK. Any other result text is shown in a message
 * dialog. The register button opens RegisterActivity with request 101, and a RESULT_OK from it
 * closes this screen as well.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.databinding.LoginBindingBase;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.mvvm.model.LoadCollectEvent;
import com.beldalia.lawsandregulations.mvvm.model.LoginStatusEvent;
import com.beldalia.lawsandregulations.mvvm.viewmodel.LoginViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends AacBaseActivity<LoginBindingBase, LoginViewModel>
        implements View.OnClickListener{

    private String phone;
    private String password;

    private MessageDialog dialog;


    private View focusView;

    private LoginViewModel loginViewModel;

    /**
     * Called for each value emitted by the LiveData that login returns. The progress dialog opened
     * in attemptLogin is dismissed first in both branches. The result string doubles as the error
     * text, so anything that is not exactly "success" is shown to the user as it is.
     */
    private void handleLoginResult(String result) {
        ScreenUtils.dismissProgressDialog();
        if (TextUtils.equals(result, "success")) {
            EventBus.getDefault().post(new LoginStatusEvent(LoginStatusEvent.LoginStatus.Login));
            EventBus.getDefault().post(new LoadCollectEvent(LoadCollectEvent.CollectMode.ALL));
            // Passing back the launching intent with RESULT_OK is what the caller's
            // onActivityResult receives.
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            MessageDialog.showMessage(LoginActivity.this, result, null);
        }
    }

    /**
     * Returns false; this screen posts events in handleLoginResult but declares no subscriber
     * methods.
     */
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 101, the registration screen, is handled. If registration returns
        // RESULT_OK, login is skipped and this screen also closes with RESULT_OK; other result
        // codes leave it open.
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void attemptLogin() {

        phone = binding.edtMobile.getText().toString();
        password = binding.edtPassword.getText().toString();

        // Both checks always run, so each empty field gets its own error. The phone check comes
        // last, so when both fields are empty, focus lands on the mobile field rather than the
        // password field.
        boolean cancel = false;

        // Check for a password.
        if (password.isEmpty()) {
            binding.edtPassword.setError("密码不能为空");
            focusView = binding.edtPassword;
            cancel = true;
        }

        // Check for a phone number.
        if (phone.isEmpty()) {
            binding.edtMobile.setError("手机号码不能为空");
            focusView = binding.edtMobile;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login
            // and focus the form field with an error.
            focusView.requestFocus();
        } else {
            ScreenUtils.showProgressDialog(this);
            loginViewModel.login(phone, password)
                    .observe(this, result ->  handleLoginResult(result));
        }

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // The back button here and the hardware back key in onKeyUp both report
            // RESULT_CANCELED with the original intent before leaving.
            case R.id.img_back://返回按钮
                setResult(RESULT_CANCELED, getIntent());
                onBackPressed();
                break;
            case R.id.btn_login://登录
                attemptLogin();
                break;
            case R.id.btn_modify_pwd:// 修改密码..
                startActivity(new Intent(getBaseContext(), ModifyPasswordActivity.class));
                break;
            case R.id.btn_register://注册
                // 跳至注册 Activity
                startActivityForResult(new Intent(getBaseContext(), RegisterActivity.class),
                        101);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null)
            dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the back key finishes the screen with RESULT_CANCELED, and the event is still
        // passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, getIntent());
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Prefills the stored mobile number; when one exists, focus moves to the password field,
        // since only that is left to type.
        phone = AppUtils.getMobile();
        binding.edtMobile.setText(phone);
        if (phone != null) {
            binding.edtPassword.requestFocus();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // loginViewModel is only assigned here, so attemptLogin depends on initData having run.
        loginViewModel = new ViewModelProvider(this, getViewModelFactory()).get(LoginViewModel.class);
        binding.imgBack.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnModifyPwd.setOnClickListener(this);
    }

}
