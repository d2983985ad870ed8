/*
 * Loads and removes the user's collected laws through LawService and keeps a running list of them
 * in memory. loadLaws sends a collect-only list request; on success it clears the list when
 * refreshing and then appends the page. removeCollect sends a "del" request and, on success, drops
 * the item from that same list and republishes it. getCollectedLaws pushes the current list before
 * returning the LiveData, so a new observer sees it at once.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCollectRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawListResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.LawResponse;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表处理
 */
public class CollectViewModel extends BaseViewModel {

    /**
     * Static, so one instance is shared by every CollectViewModel, and each constructor calls
     * setValue(null) on it again.
     */
    private static final MutableLiveData nullLiveData = new MutableLiveData();
    private LawService repository;
    private MutableLiveData<Cate> cate = new MutableLiveData<>();
    /**
     * Publishes the same list object that laws holds, so observers see later changes made to it.
     */
    private MutableLiveData<List<LawInfo>> collectedLaws = new MutableLiveData<>();
    private List<LawInfo> laws;

    CollectViewModel(LawService repository, Gson gson) {
        nullLiveData.setValue(null);
        this.repository = repository;
        this.laws = new ArrayList<>();
    }

    /**
     * A null result is ignored. A status other than SUCCESS leaves the list untouched and
     * publishes nothing.
     */
    private void onDeleteResult(LawInfo lawInfo, LawResponse result) {
        if (result == null) {
            return;
        }
        if (TextUtils.equals(result.getStatus(), "SUCCESS")) {
            // contains and remove both compare by LawInfo.equals. The list is republished after
            // any successful delete, even when the item was not in it.
            if (laws.contains(lawInfo)) {
                laws.remove(lawInfo);
            }
            collectedLaws.postValue(laws);
        }
    }

    /**
     * On success, a refresh clears the list first: loading pages 1 and 2 and then refreshing page
     * 1 leaves only page 1's items. The per-call result gets only this page's data, or null on
     * failure, while laws gathers every page.
     */
    private void onLawListResult(boolean refresh, MutableLiveData<List<LawInfo>> result, GetLawListResponse response) {
        List<LawInfo> data = null;
        if (response != null && TextUtils.equals(response.getStatus(), "SUCCESS")) {
            if (refresh) {
                this.laws.clear();
            }
            this.laws.addAll(response.getData());
            data = response.getData();
        }
        result.postValue(data);
    }

    /**
     * 取消收藏
     */
    public void removeCollect(String login, String token, LawInfo lawInfo) {
        GetCollectRequest request = new GetCollectRequest(login, token, "del", lawInfo.getLawId());
        // observeForever needs no lifecycle owner, so the callback runs even when no screen is
        // observing.
        repository.collectLaw(request).observeForever(result -> {
            onDeleteResult(lawInfo, result);
        });
    }

    /**
     * 通过分类加载已收藏的法规
     */
    public LiveData<List<LawInfo>> loadLaws(boolean refresh, String login, String token, Cate cate, int page, String key) {
        // A fresh LiveData for each call, carrying only this request's page.
        MutableLiveData<List<LawInfo>> result = new MutableLiveData<>();
        String code = cate.getCode();
        // A two-digit code such as the industry code 11 is sent with operate cate_like. A
        // four-digit stage code such as 1111 gets a null operate.
        String operate = code.length() == 2 ? "cate_like" : null;

        GetLawListRequest request = new GetLawListRequest();
        request.setCollect(true);
        request.setLogin(login);
        request.setToken(token);
        request.setCate(code);
        request.setOperate(operate);
        request.setPage(page);
        request.setKey(key);
        repository.getLawList(request).observeForever(response -> {
            onLawListResult(refresh, result, response);
        });
        return result;
    }

    public MutableLiveData<List<LawInfo>> getCollectedLaws() {
        // setValue is allowed only on the main thread, unlike the postValue used in the callbacks.
        collectedLaws.setValue(laws);
        return collectedLaws;
    }
}
