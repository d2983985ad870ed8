package com.beldalia.lawsandregulations.mvvm.viewmodel;

import androidx.lifecycle.n;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetAuthCodeRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetRegisterRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetAuthCodeResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetRegisterResponse;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

/**
 * Registration screen state. Auth code and register responses are posted unchanged for the view to
 * inspect.
 */
public class RegisterViewModel extends BaseViewModel {
    n<GetAuthCodeResponse> authCodeLiveData;
    n<GetRegisterResponse> registerLiveData;
    private LawService repository;

    public RegisterViewModel(LawService repository) {
        authCodeLiveData = new n<>();
        registerLiveData = new n<>();
        this.repository = repository;
    }


    private void onRegisterResponse(GetRegisterResponse response) {
        registerLiveData.i(response);
    }

    public n<GetAuthCodeResponse> getAuthCodeLiveData() {
        return authCodeLiveData;
    }

    public n<GetRegisterResponse> getRegisterLiveData() {
        return registerLiveData;
    }

    public void register(String login, String password, String authCode, String name) {
        repository.register(new GetRegisterRequest(login, password, authCode, name)).
                subscribe(this::onRegisterResponse);
    }

    public void requestAuthCode(String mobile) {
        // Unlike the password flow, no validity flag is kept here. The raw response is forwarded
        // and any check of its code is left to observers.
        repository.getAuthCode(new GetAuthCodeRequest(mobile, "register"))
                .subscribe(authCodeLiveData::i);
    }
}
