package com.beldalia.lawsandregulations.mvvm.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.n;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetAuthCodeRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.ModifyPasswordRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetAuthCodeResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.ModifyPasswordResponse;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

/**
 * Drives the password change screen: request an auth code, then submit the change. Each response
 * is posted to its own holder.
 */
public class ModifyPasswordViewModel extends BaseViewModel {

    public final ObservableBoolean authCodeValid = new ObservableBoolean();
    n<ModifyPasswordResponse> passwordLiveData;
    n<GetAuthCodeResponse> authCodeLiveData;
    private LawService repository;

    public ModifyPasswordViewModel(LawService repository) {
        passwordLiveData = new n<>();
        authCodeLiveData = new n<>();
        this.repository = repository;
        // Starts false so the auth code counts as invalid until a code request succeeds.
        this.authCodeValid.set(false);
    }


    private void onAuthCodeResponse(GetAuthCodeResponse response) {
        authCodeLiveData.i(response);
        // Only a code of exactly "1" marks the auth code valid. Any other value, including null,
        // clears the flag, so a later failed request withdraws an earlier success.
        authCodeValid.set("1".equals(response.getCode()));
    }

    private void onModifyPasswordResponse(ModifyPasswordResponse response) {
        passwordLiveData.i(response);
    }

    public n<GetAuthCodeResponse> getAuthCodeLiveData() {
        return authCodeLiveData;
    }

    public n<ModifyPasswordResponse> getPasswordLiveData() {
        return passwordLiveData;
    }

    /**
     * The fixed purpose string keeps this request apart from the registration one.
     */
    public void requestAuthCode(String mobile) {
        repository.getAuthCode(new GetAuthCodeRequest(mobile, "restting"))
                .subscribe(this::onAuthCodeResponse);
    }

    public void modifyPassword(String login,String oldPassword,String newPassword,String authCode) {
        repository.modifyPassword(new ModifyPasswordRequest(login,oldPassword,newPassword,authCode))
                .subscribe(this::onModifyPasswordResponse);
    }
}
