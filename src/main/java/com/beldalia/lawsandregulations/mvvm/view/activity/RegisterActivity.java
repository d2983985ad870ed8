/*
 * Runs the sign-up screen: the user enters phone, auth code, password and confirmation, asks for
 * an SMS code, and submits once the agreement box is ticked. Clicks go through onClick, which
 * either requests a code or calls submitRegister; both validate fields first and focus the failing
 * one. Results come back through two LiveData observers registered in initViews. A successful
 * registration stores credentials and token, posts login and collection events, and finishes with
 * RESULT_OK. The login button can also hand off to LoginActivity, whose success closes this screen
 * too.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.mvvm.model.LoadCollectEvent;
import com.beldalia.lawsandregulations.mvvm.model.LoginStatusEvent;
import com.beldalia.lawsandregulations.databinding.RegisterBinding;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetAuthCodeResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetRegisterResponse;
import com.beldalia.lawsandregulations.mvvm.viewmodel.RegisterViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.SmsCodeCountdown;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class RegisterActivity extends AacBaseActivity<RegisterBinding, RegisterViewModel> implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Static, so it outlives any one instance and is passed to SmsCodeCountdown.resumeCountdown
     * when the screen is built again. It is cleared as soon as a code has been requested.
     */
    private static boolean isFirstShow = true;

    String confirmPassword, phone;
    String password, authCode;

    private boolean hasInputError = false;
    private View focusView = null;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Request code 102 is the one the login button uses. If that login succeeds, RESULT_OK is
     * passed on to this screen's caller and the screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 102 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                startActivityForResult(new Intent(this, LoginActivity.class), 102);
                break;
            case R.id.btn_register:
                submitRegister();
                break;
            case R.id.btn_get_auth_code:
                hasInputError = false;
                // The phone number is read from mobileEdit, the same view submitRegister reads it
                // from.
                phone = binding.mobileEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {

                    binding.mobileEdit.setError("手机号码不能为空");
                    focusView = binding.mobileEdit;
                    hasInputError = true;
                }
                if (hasInputError) {
                    focusView.requestFocus();
                } else {
                    // The countdown starts before the request returns, so the button is throttled
                    // even while the network call is in flight.
                    isFirstShow = false;
                    SmsCodeCountdown.startCountdown(1, binding.authCodeButton);
                    viewModel.requestAuthCode(binding.mobileEdit.getText().toString());
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the password field is tracked here, and its text is recorded when an editor action
        // fires. Returning false leaves the keyboard's default handling in place.
        switch (textView.getId()) {
            case R.id.edit_password:
                password = textView.getText().toString();
                break;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Both observers need viewModel, which is assigned in initData.
        viewModel.getAuthCodeLiveData().observe(this, this::handleAuthCodeResponse);
        viewModel.getRegisterLiveData().observe(this, this::handleRegisterResponse);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(RegisterViewModel.class);

        binding.backImage.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        binding.authCodeButton.setOnClickListener(this);
        binding.passwordEdit.setOnEditorActionListener(this);

        // If resumeCountdown reports a countdown still running for id 1, the button's countdown is
        // started again so it does not come back enabled.
        if (SmsCodeCountdown.resumeCountdown(1, isFirstShow))
            SmsCodeCountdown.startCountdown(1, binding.authCodeButton);
        final SpannableString spannableString = new SpannableString("请确保您已阅读并同意用户协议和隐私政策");
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegisterActivity.this, UserAgreementActivity.class);
                startActivity(intent);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegisterActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        };
        // Indices count characters of the prompt: 10 to 14 covers the four characters of the user
        // agreement (用户协议), and 15 to 19 covers the privacy policy (隐私政策) at the end of the
        // 19-character string. Character 14 (和) stays plain text.
        spannableString.setSpan(agreementSpan, 10, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 15, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the ClickableSpans receive taps, and the fully transparent
        // highlight hides the tap flash.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setHighlightColor(Color.parseColor("#00000000"));
        binding.agreementText.setText(spannableString);
    }

    private void handleAuthCodeResponse(GetAuthCodeResponse response) {
        if (response == null) return;
        String state = response.getState();
        Timber.tag("tag").d("state: %s", state);
        if (TextUtils.equals(state, "success")) {
            isFirstShow = false;
            SmsCodeCountdown.startCountdown(1, binding.authCodeButton);
        }
        // A message dialog is shown for every state, success or not, and AppUtils.getStateMessage
        // maps the state to its text.
        MessageDialog.showMessage(this, AppUtils.getStateMessage(state), null);
    }

    private void handleRegisterResponse(GetRegisterResponse response) {
        if (response == null) return;
        // The success handling runs only when the user dismisses the dialog through its button,
        // not as soon as the response arrives.
        MessageDialog.showMessage(this, AppUtils.getStateMessage(response.getState()), v -> onRegisterSuccess(response, v));
    }

    private void onRegisterSuccess(GetRegisterResponse response, View view) {
        // Any state other than "register_successful" just closes the dialog and leaves the form as
        // it was.
        if (TextUtils.equals(response.getState(), "register_successful")) {
            AppUtils.saveCredentials(phone, password);
            AppUtils.saveToken(response.getToken());
            EventBus.getDefault().post(new LoginStatusEvent(LoginStatusEvent.LoginStatus.Login));
            EventBus.getDefault().post(new LoadCollectEvent(LoadCollectEvent.CollectMode.ALL));
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Errors from the previous attempt are cleared first, then each empty field is flagged. The
     * checks run from confirmation up to phone, so focusView ends on the last failing check. For
     * example, with both password and phone empty, the phone field gets focus.
     */
    private void submitRegister() {
        hasInputError = false;
        binding.confirmPasswordEdit.setError(null);
        binding.authCodeEdit.setError(null);
        binding.passwordEdit.setError(null);
        binding.mobileEdit.setError(null);
        phone = this.binding.mobileEdit.getText().toString();
        password = this.binding.passwordEdit.getText().toString();
        confirmPassword = this.binding.confirmPasswordEdit.getText().toString();
        authCode = this.binding.authCodeEdit.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {

            binding.confirmPasswordEdit.setError("确认密码不能为空");
            focusView = binding.confirmPasswordEdit;
            hasInputError = true;
        }
        if (TextUtils.isEmpty(password)) {

            binding.passwordEdit.setError("密码不能为空");
            focusView = binding.passwordEdit;
            hasInputError = true;
        }
        if (TextUtils.isEmpty(authCode)) {

            binding.authCodeEdit.setError("验证码不能为空");
            focusView = binding.authCodeEdit;
            hasInputError = true;
        }
        if (TextUtils.isEmpty(phone)) {

            binding.mobileEdit.setError("手机号码不能为空");
            focusView = binding.mobileEdit;
            hasInputError = true;
        }
        if (hasInputError) {
            focusView.requestFocus();
        } else {
           // Valid input is still held back until the agreement checkbox is ticked.
           if (binding.checkBox.isChecked()){
               viewModel.register(phone, password, confirmPassword, authCode);
           }else{
               showToast("请确保您已阅读并同意用户协议和隐私政策");
           }
        }
    }
}
