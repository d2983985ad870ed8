/*
 * Runs a two-step password reset. requestAuthCode asks LawService for a verification code and
 * records in authCodeValid whether the reply's code was "1". modifyPassword then submits the
 * login, the new password, its confirmation and the code. Each reply is forwarded into its own
 * LiveData for the screen to observe.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetAuthCodeRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.ModifyPasswordRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetAuthCodeResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.ModifyPasswordResponse;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

public class ModifyPasswordViewModel extends BaseViewModel {

    /**
     * Bindable flag that a data-binding layout can observe directly. It stays false from
     * construction until an auth code reply arrives.
     */
    public final ObservableBoolean authCodeValid = new ObservableBoolean();
    /**
     * Package-private fields, so classes in this package can reach them without the getters.
     */
    MutableLiveData<ModifyPasswordResponse> passwordLiveData;
    MutableLiveData<GetAuthCodeResponse> authCodeLiveData;
    private LawService repository;

    public ModifyPasswordViewModel(LawService repository) {
        passwordLiveData = new MutableLiveData<>();
        authCodeLiveData = new MutableLiveData<>();
        this.repository = repository;
        this.authCodeValid.set(false);
    }


    private void onAuthCodeResponse(GetAuthCodeResponse response) {
        authCodeLiveData.postValue(response);
        // The constant is on the left, so a null code yields false instead of throwing. For
        // example, a later reply of "0" clears the flag after an earlier success.
        authCodeValid.set("1".equals(response.getCode()));
    }

    private void onModifyPasswordResponse(ModifyPasswordResponse response) {
        passwordLiveData.postValue(response);
    }

    public MutableLiveData<GetAuthCodeResponse> getAuthCodeLiveData() {
        return authCodeLiveData;
    }

    public MutableLiveData<ModifyPasswordResponse> getPasswordLiveData() {
        return passwordLiveData;
    }

    public void requestAuthCode(String mobile) {
        // The second argument is a fixed purpose string, which sets this request apart from the
        // registration code request. Each call attaches one more permanent observer.
        repository.getAuthCode(new GetAuthCodeRequest(mobile, "restting"))
                .observeForever(this::onAuthCodeResponse);
    }

    public void modifyPassword(String login,String newPassword,String confirmPassword,String authCode) {
        // All four values are passed through unchecked; any matching of password and confirmation
        // is left to the service.
        repository.modifyPassword(new ModifyPasswordRequest(login,newPassword,confirmPassword,authCode))
                .observeForever(this::onModifyPasswordResponse);
    }
}
