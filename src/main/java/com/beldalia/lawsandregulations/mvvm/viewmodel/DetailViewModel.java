/*
 * Drives the law detail screen: it loads one law's detail and reads or changes whether the user
 * has collected it, all through LawService. Each public call sends one request and observes the
 * returned LiveData forever. The callbacks post into two shared fields, detail and collectState,
 * which the screen reads through the getters. Add, remove and the collected check all publish a
 * CollectState tagged with the operation that produced it ("add", "del" or "detail"), so one
 * observer can tell them apart.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.CollectState;
import com.beldalia.lawsandregulations.mvvm.model.LawDetailInfo;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCollectRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawDetailRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawDetailResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.LawResponse;

/**
 * 详情页处理
 */
public class DetailViewModel extends BaseViewModel {
    /**
     * Both start from fixed defaults: no failed load, loading.
     */
    public final ObservableBoolean isLoadFailed = new ObservableBoolean(false);
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    private LawService repository;
    private MutableLiveData<LawDetailInfo> detail = new MutableLiveData<>();
    private MutableLiveData<CollectState> collectState = new MutableLiveData<>();

    DetailViewModel(LawService repository) {
        this.repository = repository;
    }

    /**
     * Shared by addCollect and removeCollect. The operate string is sent in the request and also
     * carried into the resulting CollectState.
     */
    private void updateCollect(String login, String token, String lawId, String operate) {
        GetCollectRequest request = new GetCollectRequest(login, token, operate, lawId);
        repository.collectLaw(request).observeForever(lawResponse -> onCollectUpdated(operate, lawResponse));
    }

    /**
     * A null response and any status other than SUCCESS both post null, so observers must treat a
     * null detail as a failed load.
     */
    private void onDetailResult(GetLawDetailResponse result) {
        if (result == null || !TextUtils.equals(result.getStatus(), "SUCCESS")) {
            detail.postValue(null);
        } else {
            detail.postValue(result.getData());
        }
    }

    /**
     * A null response posts nothing, so the screen gets no event. Otherwise the state reports
     * success only for status SUCCESS.
     */
    private void onCollectUpdated(String operate, LawResponse result) {
        if (result == null) {
            return;
        }
        CollectState collect;
        if (TextUtils.equals(result.getStatus(), "SUCCESS")) {
            collect = new CollectState(operate, true);
        } else {
            collect = new CollectState(operate, false);
        }
        collectState.postValue(collect);
    }

    /**
     * Only two statuses map to a state here: SUCCESS means collected and "error" means not
     * collected. Any other status, or a null response, posts nothing.
     */
    private void onCollectStatusResult(GetLawDetailResponse result) {
        Log.i("DetailViewModel", "isCollected: ");
        if (result != null) {
            CollectState collect;
            Log.i("DetailViewModel", "isCollected: " + result.getStatus());
            if (TextUtils.equals(result.getStatus(), "SUCCESS")) {
                Log.i("DetailViewModel", "isCollected: collect");
                collect = new CollectState("detail", true);
            } else if (TextUtils.equals(result.getStatus(), "error")) {
                Log.i("DetailViewModel", "isCollected: un collect");
                collect = new CollectState("detail", false);
            } else {
                return;
            }
            collectState.postValue(collect);
        }
    }

    /**
     * 添加收藏
     */
    public void addCollect(String login, String token, String lawId) {
        updateCollect(login, token, lawId, "add");
    }

    /**
     * 加载法规详情
     */
    public void loadDetail(String login, String token, String id) {
        GetLawDetailRequest request = new GetLawDetailRequest(id, login, token);
        repository.getLawDetail(request).observeForever(result -> onDetailResult(result));
    }

    /**
     * 删除收藏/取消收藏
     */
    public void removeCollect(String login, String token, String lawId) {
        updateCollect(login, token, lawId, "del");
    }

    public MutableLiveData<CollectState> getCollectState() {
        return collectState;
    }

    public MutableLiveData<LawDetailInfo> getDetail() {
        return detail;
    }

    /**
     * Uses collectLawDetail rather than collectLaw, with operate "detail". Its result arrives
     * through collectState, the same as add and remove.
     */
    public void checkCollected(String login, String token, String lawId) {
        GetCollectRequest request = new GetCollectRequest(login, token, "detail", lawId);
        repository.collectLawDetail(request).observeForever(collected -> onCollectStatusResult(collected));
    }
}
