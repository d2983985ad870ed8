/*
 * Sends a feedback text with contact details through LawService and republishes each response,
 * unchanged, on one shared LiveData that the screen reads through getFeedBackResult.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.FeedBackRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.FeedBackResponse;

public class FeedBackViewModel extends BaseViewModel implements ViewModelModule {
    private LawService repository;
    private MutableLiveData<FeedBackResponse> feedBackResult = new MutableLiveData<>();

    public FeedBackViewModel(LawService repository) {
        this.repository = repository;
    }

    private void onFeedBackResult(FeedBackResponse result) {
        // The response is passed through as is, including null, so observers must handle a null
        // result.
        feedBackResult.postValue(result);
    }

    public MutableLiveData<FeedBackResponse> getFeedBackResult() {
        return feedBackResult;
    }

    public void submitFeedBack(String intro, String contact) {
        FeedBackRequest request = new FeedBackRequest(intro, contact);
        repository.feedBack(request).observeForever(response -> onFeedBackResult(response));
    }
}
