/*
 * Loads the category list at startup. loadCates asks LawService for every category, and
 * onCateResponse replaces the local LitePal Cate table when the server list differs, then posts
 * the list to cateLiveData. applyTextSizes sets fixed default text sizes through AppUtils.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCateRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetCateResponse;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.util.AppUtils;

import java.util.List;

import org.litepal.crud.DataSupport;

public class SplashViewModel extends BaseViewModel {
    MutableLiveData<List<Cate>> cateLiveData;
    private LawService repository;

    SplashViewModel(LawService repository) {
        cateLiveData = new MutableLiveData<>();
        this.repository = repository;
    }


    /**
     * A null response posts null, so observers can detect a failed call. A non-SUCCESS reply posts
     * nothing at all.
     */
    private void onCateResponse(GetCateResponse response) {
        if (response == null) {
            cateLiveData.postValue(null);
        } else if (TextUtils.equals(response.getStatus(), "SUCCESS")) {
            // The table is rewritten only for a non-empty list that differs from the stored rows
            // under List.equals, which compares element by element in order. An identical list
            // skips the delete and saves.
            if (response.getData() != null && response.getData().size() > 0 &&
                    !response.getData().equals(DataSupport.findAll(Cate.class))) {
                // Deleting all rows first means the table ends up holding exactly the server list.
                DataSupport.deleteAll(Cate.class);
                for (Cate cate : response.getData()) {
                    cate.save();
                }
            }
            // Posted after any local rewrite, even when the data is null or empty.
            cateLiveData.postValue(response.getData());

        }

    }

    public void loadCates() {
        repository.getCates(new GetCateRequest(null, null, null)).observeForever(this::onCateResponse);
    }

    public MutableLiveData<List<Cate>> getCateLiveData() {
        return cateLiveData;
    }

    public void applyTextSizes() {
        // Fixed sizes: 18 for titles, 14 for subtitles and 16 for content.
        AppUtils.setTitleSize(18);
        AppUtils.setSubSize(14);
        AppUtils.setContentSize(16);
    }
}
