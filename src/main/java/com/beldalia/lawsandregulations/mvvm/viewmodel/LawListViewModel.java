/*
 * Runs the filtered law list screen: it loads pages of laws for a category and an optional
 * sub-category, and loads the related categories for a trade. Law results are not stored in
 * LiveData. Instead they go to a LawListListener as error, empty, refreshed or load-more events,
 * so setListener must be called before results arrive or they are dropped. Category results arrive
 * as server codes, which toCateList turns into local Cate rows published through cates.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.GetTotherRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawListResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetTotherResponse;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 法规列表处理
 */
public class LawListViewModel extends BaseViewModel {

    public final ObservableField<String> keyword = new ObservableField<>();
    private LawListListener listener;
    private LawService repository;
    private MutableLiveData<List<LawInfo>> laws = new MutableLiveData<>();
    private MutableLiveData<Cate> cate = new MutableLiveData<>();
    private MutableLiveData<List<Cate>> cates = new MutableLiveData<>();

    LawListViewModel(LawService repository) {
        this.repository = repository;
    }

    /**
     * The response's search group decides which field holds the code: "环节" uses getCate, and any
     * other group uses getCategory. The row is looked up by group and code because codes repeat
     * across groups. An entry with an empty code or no matching row adds null, so the list keeps
     * one slot per entry and may contain nulls.
     */
    private List<Cate> toCateList(GetTotherResponse response) {
        List<Cate> cates = new ArrayList<>();
        for (GetTotherResponse.Tother other : response.getTothers()) {
            Cate cate = null;
            if (TextUtils.equals(response.getAdded().getSearch(), "环节")) {
                if (!TextUtils.isEmpty(response.getAdded().getSearch()) && !TextUtils.isEmpty(other.getCate())) {
                    cate = DataSupport.where("cate=? and code=?", response.getAdded().getSearch(), other.getCate()).findFirst(Cate.class);
                }
            } else {
                if (!TextUtils.isEmpty(response.getAdded().getSearch()) && !TextUtils.isEmpty(other.getCategory())) {
                    cate = DataSupport.where("cate=? and code=?", response.getAdded().getSearch(), other.getCategory()).findFirst(Cate.class);
                }
            }
            cates.add(cate);
        }
        Log.i("LawListViewModel", "getCateList: " + cates);
        return cates;
    }

    /**
     * With no listener the result is discarded. A refresh that returns an empty page fires onEmpty
     * and returns before onSuccess. Otherwise onRefreshed or onLoadMore is followed by onSuccess,
     * so an empty load-more page still counts as success.
     */
    private void onLawsLoaded(boolean refresh, GetLawListResponse result) {
        if (listener == null) {
            return;
        }
        if (result == null || !TextUtils.equals(result.getStatus(), "SUCCESS")) {
            listener.onError();
        } else {
            if (refresh) {
                if (result.getData().isEmpty()) {
                    listener.onEmpty();
                    return;
                }
                listener.onRefreshed(result.getData());
            } else listener.onLoadMore(result.getData());
            listener.onSuccess();
        }

    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, where observeForever callbacks
     * run. A null or failed response leaves cates unchanged.
     */
    private void onCateResponse(GetTotherResponse response) {
        if (response == null) {
            return;
        }
        if (TextUtils.equals(response.getStatus(), "SUCCESS")) {
            cates.setValue(toCateList(response));
        }
    }

    /**
     * 根据分类查看法规列表
     *
     * @param refresh true=刷新列表 false=加载更多列表
     */
    public void loadLaws(Cate cate, Cate subCate, int page, String key, boolean refresh) {
        String code = cate.getCode();
        // A two-digit code such as 12 sends cate_like, and a four-digit code sends null. subCate
        // is optional; when it is null, no sub-category code is sent.
        String operate = code.length() == 2 ? "cate_like" : null;

        String subCateId = subCate == null ? null : subCate.getCode();

        GetLawListRequest request = new GetLawListRequest(false, null, null, code, subCateId, operate, page, key, false);
        repository.getLawList(request).observeForever(response -> {
            onLawsLoaded(refresh, response);
        });
    }

    /**
     * 加载当前分类下的其他分类
     */
    public void loadCates(Cate trad, Cate cate) {
        GetTotherRequest request = new GetTotherRequest();
        request.setTrade(trad.getCode());
        // A category from the "法律效应" group is queried in CATEGORY mode, and any other category in
        // CATE mode.
        request.setCateMode(TextUtils.equals(cate.getCate(), "法律效应") ? GetTotherRequest.CateMode.CATEGORY : GetTotherRequest.CateMode.CATE);
        request.setCateId(cate.getCode());
        repository.getTother(request).observeForever(response -> onCateResponse(response));
    }

    public MutableLiveData<List<Cate>> getCates() {
        return cates;
    }

    public MutableLiveData<Cate> getCate() {
        return cate;
    }

    /**
     * 设置监听器
     */
    public void setListener(LawListListener listener) {
        this.listener = listener;
    }

    public interface LawListListener {
        void onError();

        void onSuccess();

        void onEmpty();

        void onRefreshed(List<LawInfo> laws);

        void onLoadMore(List<LawInfo> laws);
    }
}
