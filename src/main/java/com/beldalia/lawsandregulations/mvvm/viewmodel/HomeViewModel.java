/*
 * Loads the home screen's law list for one category through LawService. The list comes back in a
 * LiveData created for each call, which gets the page data on success and null otherwise.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.LawDetailInfo;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawListRequest;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

import java.util.List;

/**
 * 首页功能处理
 */
public class HomeViewModel extends BaseViewModel {
    private HomeListener listener;
    private LawService repository;
    private MutableLiveData<List<LawDetailInfo>> laws = new MutableLiveData<>();

    HomeViewModel(LawService repository) {
        this.repository = repository;
    }

    public LiveData<List<LawInfo>> loadLawsByCate(Cate cate) {
        MutableLiveData<List<LawInfo>> result = new MutableLiveData<>();
        // Always requests page 1 with cate_like on the category's code. The fixed "1111,1112" sits
        // where LawListViewModel passes a sub-category code. The arguments are positional, so
        // their order must match GetLawListRequest's constructor.
        GetLawListRequest request = new GetLawListRequest(false, null, null,
                cate.getCode(), "1111,1112", "cate_like", 1, null, false);
        repository.getLawList(request).observeForever(response -> {
            if (response == null || !TextUtils.equals(response.getStatus(), "SUCCESS")) {
                result.postValue(null);
            } else {
                result.postValue(response.getData());
            }
        });
        return result;
    }

    /**
     * 设置监听器
     */
    public void setListener(HomeListener listener) {
        this.listener = listener;
    }

    public interface HomeListener {
    }
}
