/*
 * Resets a password in two steps, switched by the view model's authCodeValid flag. The first step
 * takes the mobile number and a six-character verification code, the second the new password and
 * its confirmation. Requesting a code starts an SMS countdown on authCodeButton and calls
 * requestAuthCode. The replies to the code request and to the reset arrive through two LiveData
 * observers set up in initViews. Back, whether from the key, the back icon or the toolbar, first
 * returns from the password step to the code step.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.databinding.ModifyPasswordBinding;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.mvvm.model.LoginStatusEvent;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetAuthCodeResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.ModifyPasswordResponse;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ModifyPasswordViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.SmsCodeCountdown;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ModifyPasswordActivity extends
        AacBaseActivity<ModifyPasswordBinding, ModifyPasswordViewModel> implements View.OnClickListener {

    /**
     * Static, so it outlives this activity. Once any code request has started a countdown it stays
     * false, and initData passes it to resumeCountdown; a true return there restarts the countdown
     * on the new button.
     */
    private static boolean isFirstShow = true;

    /**
     * While authCodeValid is true the form is on the password step, so back clears the flag to
     * return to the code step instead of leaving.
     */
    private void handleBack() {
        if (viewModel.authCodeValid.get()) {
            viewModel.authCodeValid.set(false);
        } else {
            onBackPressed();
        }
    }

    /**
     * A successful code request starts the countdown on authCodeButton again. Every state, success
     * included, is shown through getStateMessage.
     */
    private void onAuthCodeResult(GetAuthCodeResponse response) {
        if (response == null) return;
        String state = response.getState();
        Timber.tag("tag").d("state: %s", state);
        if (TextUtils.equals(state, "success")) {
            isFirstShow = false;
            SmsCodeCountdown.startCountdown(2, binding.authCodeButton);
        }
        MessageDialog.showMessage(this, AppUtils.getStateMessage(state), null);
    }

    /**
     * Runs as the message dialog's callback. Only "resetting_successful" ends the flow: the token
     * is dropped, a Logout event is posted and the screen finishes with RESULT_OK. Other states
     * leave the screen open.
     */
    private void onResetSuccess(ModifyPasswordResponse response, View view) {
        if (TextUtils.equals(response.getState(), "resetting_successful")) {
            AppUtils.saveToken(null);
            EventBus.getDefault().post(new LoginStatusEvent(LoginStatusEvent.LoginStatus.Logout));
            setResult(RESULT_OK);
            finish();
        }
    }

    private void onModifyResult(ModifyPasswordResponse response) {
        if (response == null) return;
        // getStateMessage turns the state into user text; the reset outcome is acted on only when
        // the dialog calls back.
        MessageDialog.showMessage(this, AppUtils.getStateMessage(response.getState()),
                view -> onResetSuccess(response, view));
    }

    private void onNavigationBack(View view) {
        handleBack();
    }

    private void submitReset() {

        // Each check runs even after a failure, so every empty field shows an error. The last
        // failing check sets focus, so the code field wins over the password fields. For example,
        // an empty new password and an empty code with a filled confirmation put focus on the code
        // field. The mobile number is read but not checked here; the btn_next branch checked it
        // before this step.
        View focusView = null;
        boolean cancel = false;

        // Reset errors.
        binding.newPasswordEditText.setError(null);
        binding.confirmPasswordEditText.setError(null);

        // Store values at the time of the reset attempt.
        String mobile = binding.mobileInput.getText().toString();
        String newPassword = binding.newPasswordEditText.getText().toString();
        String confirmPassword = binding.confirmPasswordEditText.getText().toString();
        String authCode = binding.authCodeInput.getText().toString();
        // Check for a password, if the user entered one.
        if (TextUtils.isEmpty(confirmPassword)) {
            binding.confirmPasswordEditText.setError("确认密码不能为空");
            focusView = binding.confirmPasswordEditText;
            cancel = true;
        }
        if (TextUtils.isEmpty(newPassword)) {
            binding.newPasswordEditText.setError("密码不能为空");
            focusView = binding.newPasswordEditText;
            cancel = true;
        }

        if (TextUtils.isEmpty(authCode)) {
            binding.authCodeInput.setError("验证码不能为空");
            focusView = binding.authCodeInput;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't submit
            // and focus the form field with an error.
            focusView.requestFocus();
        } else {
            viewModel.modifyPassword(mobile, newPassword, confirmPassword, authCode);
        }

    }


    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                handleBack();
                break;
            case R.id.btn_next: // 下一步
                // The step advances only for a non-empty mobile number and a code of exactly six
                // characters; for example, "12345" gets the wrong-code error. Each failure sets an
                // error, focuses the field and breaks out of the switch. The code itself is not
                // sent anywhere at this point.
                if (TextUtils.isEmpty(binding.mobileInput.getText().toString())) {
                    binding.mobileInput.setError("手机号码不能为空");
                    binding.mobileInput.requestFocus();
                    break;
                } else if (binding.authCodeInput.length() == 0) {
                    binding.authCodeInput.setError("验证码不能为空");
                    binding.authCodeInput.requestFocus();
                    break;
                } else if (binding.authCodeInput.length() != 6) {
                    binding.authCodeInput.setError("错误的验证码");
                    binding.authCodeInput.requestFocus();
                    break;
                }

                // Setting authCodeValid moves the form to the password step, and the keyboard
                // opens on the new-password field.
                viewModel.authCodeValid.set(true);
                binding.newPasswordEditText.requestFocus();
                AppUtils.showKeyboard(this, binding.newPasswordEditText);

                break;
            case R.id.btn_submit: // 提交
                submitReset();
                break;
            case R.id.tv_get_auth_code:
                if (TextUtils.isEmpty(binding.mobileInput.getText().toString())) {
                    binding.mobileInput.setError("手机号码不能为空");
                    binding.mobileInput.requestFocus();
                } else {
                    // The countdown starts before the request is sent, and onAuthCodeResult starts
                    // it again on success. isFirstShow becomes false for later instances.
                    isFirstShow = false;
                    SmsCodeCountdown.startCountdown(2, binding.authCodeButton);
                    viewModel.requestAuthCode(binding.mobileInput.getText().toString());
                }
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed here, so handleBack alone decides between stepping back and
        // leaving.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            handleBack();
            return true;
        } else
            return super.onKeyUp(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.mobileInput.setText(AppUtils.getMobile());
        binding.mobileInput.requestFocus();

        viewModel.getAuthCodeLiveData().observe(this, this::onAuthCodeResult);
        viewModel.getPasswordLiveData().observe(this, this::onModifyResult);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ModifyPasswordViewModel.class);
        // The binding gets the same view model whose authCodeValid flag the click handlers and
        // handleBack change.
        binding.setViewModel(viewModel);

        binding.authCodeButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        // If resumeCountdown returns true, the countdown starts again on this instance's button,
        // based on the static isFirstShow left by earlier instances.
        if (SmsCodeCountdown.resumeCountdown(2, isFirstShow))
            SmsCodeCountdown.startCountdown(2, binding.authCodeButton);

    }

}
