/*
 * Logs a user in through LawService and reports the outcome as one string per call. It posts
 * "success" after storing the credentials and token through AppUtils, and otherwise posts a
 * message for display.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.LoginRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.AccountResponse;
import com.beldalia.lawsandregulations.util.AppUtils;

public class LoginViewModel extends BaseViewModel {
    private LawService repository;

    LoginViewModel(LawService repository) {
        this.repository = repository;
    }

    /**
     * Any code not listed here, including null, gives "未知错误".
     */
    private String getErrorMessage(String code) {
        String result = "未知错误";
        if (TextUtils.equals(code, "login_incomplete")) {
            result = "缺少参数";
        } else if (TextUtils.equals(code, "login_null")) {
            result = "账号不存在";
        } else if (TextUtils.equals(code, "login_failed")) {
            result = "登录失败次数超过3次，暂时无法登录";
        } else if (TextUtils.equals(code, "incorrect")) {
            result = "密码错误";
        }
        return result;
    }

    private void onLoginResult(String mobile, String password, MutableLiveData<String> result, AccountResponse response) {
        if (response != null && TextUtils.equals(response.getCode(), "login_successful")) {
                // Credentials and token are saved only for code login_successful, and before
                // success is posted.
                AppUtils.saveCredentials(mobile, password);
                AppUtils.saveToken(response.getToken());
                result.postValue("success");
        } else {
            // A null response gives "socket error". Otherwise the server's own non-empty message
            // wins, and only an empty message falls back to getErrorMessage. For example, code
            // "incorrect" with no message yields "密码错误".
            String message = response != null ? !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : getErrorMessage(response.getCode()) : "socket error";
            result.postValue(message);
        }
    }

    public LiveData<String> login(String mobile, String password) {
        MutableLiveData<String> result = new MutableLiveData<>();
        LoginRequest request = new LoginRequest(mobile, password);
        repository.login(request).observeForever(response -> onLoginResult(mobile, password, result, response));

        return result;
    }
}
