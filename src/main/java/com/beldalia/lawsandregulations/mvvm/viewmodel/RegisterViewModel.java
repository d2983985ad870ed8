/*
 * Backs registration. requestAuthCode asks LawService for a code with the "register" purpose, and
 * register submits the login, the password, its confirmation and the code. Both replies are
 * forwarded unchanged into LiveData fields the screen observes; nothing is checked or stored here.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetAuthCodeRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetRegisterRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetAuthCodeResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetRegisterResponse;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;

public class RegisterViewModel extends BaseViewModel {
    /**
     * Package-private, so classes in this package can read these without the getters.
     */
    MutableLiveData<GetAuthCodeResponse> authCodeLiveData;
    MutableLiveData<GetRegisterResponse> registerLiveData;
    private LawService repository;

    public RegisterViewModel(LawService repository) {
        authCodeLiveData = new MutableLiveData<>();
        registerLiveData = new MutableLiveData<>();
        this.repository = repository;
    }


    private void onRegisterResponse(GetRegisterResponse response) {
        registerLiveData.postValue(response);
    }

    public MutableLiveData<GetAuthCodeResponse> getAuthCodeLiveData() {
        return authCodeLiveData;
    }

    public MutableLiveData<GetRegisterResponse> getRegisterLiveData() {
        return registerLiveData;
    }

    public void register(String login, String password, String confirmPassword, String authCode) {
        // Attaches a permanent observer to each returned LiveData, so repeated submits each post
        // their own reply.
        repository.register(new GetRegisterRequest(login, password, confirmPassword, authCode)).
                observeForever(this::onRegisterResponse);
    }

    public void requestAuthCode(String mobile) {
        // Posts each emission directly through a method reference. register instead goes through
        // onRegisterResponse, but both end in postValue.
        repository.getAuthCode(new GetAuthCodeRequest(mobile, "register"))
                .observeForever(authCodeLiveData::postValue);
    }
}
