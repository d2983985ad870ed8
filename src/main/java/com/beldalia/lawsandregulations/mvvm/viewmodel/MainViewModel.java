/*
 * Holds state for the main screen. logout sends the login and token through LawService and
 * forwards each reply into logoutLiveData for the screen to observe. getIndustryCates reads
 * categories from the local LitePal store. The category spinner adapter is handed in by the screen
 * rather than created here.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLogoutRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLogoutResponse;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.adapter.CateSpinnerAdapter;

import java.util.List;

import org.litepal.crud.DataSupport;

public class MainViewModel extends BaseViewModel implements LifecycleOwner {
    private MutableLiveData<Cate> cateLiveData;
    private MutableLiveData<List<Cate>> cateListLiveData;
    private LawService repository;
    private Gson gson;
    private MutableLiveData<GetLogoutResponse> logoutLiveData;
    private CateSpinnerAdapter tradAdapter;

    /**
     * Package-private, so it is reached through MainViewModelFactory.newInstance in the same
     * package.
     */
    MainViewModel(LawService repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
        cateLiveData = new MutableLiveData<>();
        cateListLiveData = new MutableLiveData<>();
        logoutLiveData = new MutableLiveData<>();
    }


    /**
     * postValue lets the reply arrive on any thread; observers receive it on the main thread.
     */
    private void onLogoutResponse(GetLogoutResponse response) {
        logoutLiveData.postValue(response);
    }

    @Override
    public Lifecycle getLifecycle() {
        return null;
    }

    public MutableLiveData<Cate> getCateLiveData() {
        return cateLiveData;
    }


    public MutableLiveData<GetLogoutResponse> getLogoutLiveData() {
        return logoutLiveData;
    }

    public CateSpinnerAdapter getTradAdapter() {
        return tradAdapter;
    }

    /**
     * Synchronous LitePal query for Cate rows whose cate column equals the fixed literal category
     * value.
     */
    public List<Cate> getIndustryCates(){
       return DataSupport.where("cate=?","行业").find(Cate.class);
    }
    /**
     * Each call builds a new request and attaches a permanent observer to the LiveData it returns.
     * Two logout calls therefore mean two observers, each posting its own reply into
     * logoutLiveData.
     */
    public void logout(String login, String token) {
        repository.logout(new GetLogoutRequest(login, token))
                .observeForever(this::onLogoutResponse);
    }

    /**
     * This stays null until it is called, so getTradAdapter can return null before then.
     */
    public void setTradAdapter(CateSpinnerAdapter tradAdapter) {
        this.tradAdapter = tradAdapter;
    }



}
