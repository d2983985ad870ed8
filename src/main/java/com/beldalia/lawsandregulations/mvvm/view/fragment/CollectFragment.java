/*
 * Lists the signed-in user's collected laws for the trade chosen in a spinner, with paging,
 * pull-to-refresh, keyword search and removal. The spinner writes to the activity-scoped
 * MainViewModel cate LiveData, and onCateChanged reloads when a different trade arrives there.
 * Searches, clears, refreshes and EventBus load events all go through loadCollects, which asks
 * CollectViewModel for one page; onCollectsLoaded then merges that page into the adapter.
 * Separately, the getCollectedLaws LiveData observed in initViews replaces the whole list through
 * onCollectsRefreshed. The page field links paging and error handling: onMoreShow advances it, and
 * showError steps it back when a later page fails.
 */
package com.beldalia.lawsandregulations.mvvm.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.adapter.LawCollectAdapter;
import com.beldalia.lawsandregulations.app.base.AacFragment;
import com.beldalia.lawsandregulations.databinding.LawsListBaseBinding;
import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.model.LoadCollectEvent;
import com.beldalia.lawsandregulations.mvvm.model.ResetFontSizeEvent;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.view.activity.DetailActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.LoginActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.RegisterActivity;
import com.beldalia.lawsandregulations.mvvm.viewmodel.CollectViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.MainViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ClearEditText;
import com.beldalia.lawsandregulations.util.ScreenUtils;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class CollectFragment extends AacFragment<LawsListBaseBinding, CollectViewModel>
        implements LawCollectAdapter.CollectClickListener, com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.OnMoreListener ,SwipeRefreshLayout.OnRefreshListener,
        TextView.OnEditorActionListener ,ClearEditText.OnClearListener , SimpleSpinner.OnItemSelectedListener{


    @Override
    public void onMoreClick() {
    }

    @Override
    public void onSpinnerItemSelected(View view, int position) {
         // Does not load here. The cate observer set in initViews calls onCateChanged, and that
         // does the reload.
         mainViewModel.getCateLiveData().setValue(mainViewModel.getTradAdapter().getItem(position));
    }

    private EasyRecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    private LawCollectAdapter lawInfoAdapter;
    private View errorView;

    private MainViewModel mainViewModel;
    /**
     * Trade filter sent with every load; null until the shared LiveData delivers one.
     */
    private Cate selectedCate;
    /**
     * 1-based number of the page being loaded. Refresh resets it to 1, onMoreShow raises it, and
     * showError lowers it again after a failed later page.
     */
    private int page = 1;
    /**
     * Current search text. It is null after a clear and reused by every reload, so trade changes
     * and refreshes keep the filter.
     */
    private String keyword;



    /**
     * Null and an equal trade are ignored. A new trade syncs the spinner and reloads from page 1
     * with the current keyword.
     */
    private void onCateChanged(Cate cate) {
        if (cate == null) {
            return;
        }
        if(!cate.equals(selectedCate)) {
            selectedCate = cate;
            binding.tradSpinner.setSelectedItem(selectedCate);
            loadCollects("change trade", true, keyword);
        }
    }



    /**
     * Without a token the list is emptied and login is requested: at once if the fragment is
     * visible, otherwise deferred through needLoginOnShow to onHiddenChanged. A refresh resets
     * page to 1, hides the error view and shows progress; a non-refresh load keeps the page set by
     * onMoreShow. Each call observes the LiveData returned for this request and passes its result
     * to onCollectsLoaded with the same refresh flag.
     */
    private void loadCollects(String from,boolean needRefresh,String key) {
        Timber.tag("CollectFragment").d("getCollects: from %s", from);
        if (TextUtils.isEmpty(AppUtils.getToken())) {
            lawInfoAdapter.clear();
            if(isHidden()){
                if(!needLoginOnShow){
                    needLoginOnShow = true;
                }
            }else{
                showLoginDialog(false,"查看收藏信息需要登录，是否登录？");
            }
            return;
        }

        if (needRefresh) {
            page = 1;
            if(errorView!=null){
                errorView.setVisibility(View.GONE);
            }
            recyclerView.showProgress();
        }
        viewModel.loadLaws(needRefresh,AppUtils.getMobile(),AppUtils.getToken(),selectedCate,page,key).observe(this,list -> onCollectsLoaded(needRefresh,list));
    }

    /**
     * A null list means failure and goes to showError. On refresh the adapter is cleared first,
     * and an empty result shows the empty view. An empty page while appending adds a single null
     * entry. Otherwise each law not already found by indexOfLaw is appended, so a page that
     * overlaps earlier rows adds no duplicates.
     */
    private void onCollectsLoaded(boolean refresh,List<LawInfo> lawInfos) {
        if (lawInfos != null) {
            if(refresh) {
                lawInfoAdapter.clear();
                if(lawInfos.isEmpty()){
                    showEmpty();
                    return;
                }
            }

            if(lawInfos.isEmpty()){
                lawInfoAdapter.add(null);
            }else {
                for (LawInfo info : lawInfos) {
                    if(lawInfoAdapter.indexOfLaw(info)>-1){
                        continue;
                    }
                    lawInfoAdapter.add(info);
                }
            }
            showContent();

        } else {
            showError();
        }
    }

    /**
     * A null value shows the error state; an empty list shows the empty view after clearing.
     */
    private void onCollectsRefreshed(List<LawInfo> lawInfoData) {
        lawInfoAdapter.clear();
        if(lawInfoData!=null) {
            if (lawInfoData.isEmpty()) {
                showEmpty();
            } else {
                lawInfoAdapter.addAll(lawInfoData);
                showContent();
            }
        }else{
            showError();
        }
    }



    /**
     * Null entries are skipped. The row itself is not removed from the adapter here.
     */
    private void cancelCollect(LawInfo lawInfo, View view) {
        if(lawInfo !=null) {
            viewModel.removeCollect(AppUtils.getMobile(),AppUtils.getToken(),lawInfo);
        }
    }


    /**
     * Reloads with needRefresh false, so page and the current rows are kept. This view only
     * appears while page is 1.
     */
    private void retryLoad(View v){
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.showProgress();
        loadCollects("again", false, keyword);
    }



    /**
     * flag picks request code 1103 over 1100. Every showLoginDialog call in this file passes
     * false, so 1100 is used.
     */
    private void goToLogin(boolean flag,View view) {
        int requestCode = flag ? 1103 : 1100;
        startActivityForResult(new Intent(getActivity(), LoginActivity.class),
                requestCode);
    }

    private void goToRegister(boolean flag,View view) {
        int requestCode = flag ? 1103 : 1100;
        startActivityForResult(new Intent(getActivity(), RegisterActivity.class),
                requestCode);

    }

    public static CollectFragment newInstance() {
        Bundle args = new Bundle();
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frame_collect;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
    }

    /**
     * Set when a load finds no token while the fragment is hidden, so the login prompt waits until
     * onHiddenChanged shows it.
     */
    private boolean needLoginOnShow = false;

    /**
     * Cancelling is turned off for the dialog. The login and register buttons both forward flag so
     * the caller's request code is kept.
     */
    private void showLoginDialog(boolean flag,String message){
        new MessageDialog(getActivity()).setCancelableFlag(false).setMessage(message)
                .setCloseButton(true, null)
                .setFirstButton(getString(R.string.login), v -> goToLogin(flag,v))
                .setSecondButton(getString(R.string.register), v -> goToRegister(flag,v))
                .showDialog();
    }


    @Override
    public void onClick(View view, LawInfo lawInfo) {
        // A CheckBox in the row means unfavourite and asks for confirmation first. Any other tap
        // opens the detail screen with request code 1102, passing the law id under "detial_id".
        if (view instanceof CheckBox) {
            new MessageDialog(getActivity())
                    .setMessage("确定要取消收藏吗？")
                    .setFirstButton("确定", v -> cancelCollect(lawInfo, v))
                    .setSecondButton("取消", null).showDialog();
        } else {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("detial_id", lawInfo.getLawId());
            startActivityForResult(intent, 1102);
        }
    }


    public void showEmpty() {
        recyclerView.showEmpty();
    }

    /**
     * A first-page failure swaps the list for the error view, inflating its ViewStub once and
     * wiring it to retryLoad; later failures reuse that view. A later-page failure undoes
     * onMoreShow's increment, so a retry asks for the same page, and pauses load-more. The error
     * footer set in initData resumes it when clicked.
     */
    public void showError() {
        if(page == 1){
            recyclerView.setVisibility(View.GONE);
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }else {
                errorView = binding.networkErrorLayout.getViewStub().inflate();
                errorView.setOnClickListener(v-> retryLoad(v));
            }
        }else {
            page--;
            lawInfoAdapter.pauseMore();
        }
    }

    public void showContent() {
        recyclerView.showRecycler();
        if(errorView!=null){
            errorView.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(CollectViewModel.class);
        mainViewModel = new ViewModelProvider(getActivity(), getViewModelFactory()).get(MainViewModel.class);
        recyclerView =  binding.lawsRecyclerView;
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        lawInfoAdapter = new LawCollectAdapter(getActivity(),1);

        // Reaching the load-more footer calls onMoreShow, which loads the next page.
        lawInfoAdapter.setMore(R.layout.layout_load_more, this);
        lawInfoAdapter.setNoMore(R.layout.layout_load_no_more);
        lawInfoAdapter.setError(R.layout.layout_load_error, new com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorClick() {
                lawInfoAdapter.resumeMore();
            }

            @Override
            public void onErrorShow() {

            }
        });

        recyclerView.setAdapterWithProgress(lawInfoAdapter);
        recyclerView.setRefreshingColor(ContextCompat.getColor(getContext(), R.color.colorPrimary),
                ContextCompat.getColor(getContext(), android.R.color.holo_blue_light),
                ContextCompat.getColor(getContext(), android.R.color.holo_green_light));
        recyclerView.setRefreshListener(this);
        // Divider one sp thick, converted to pixels.
        recyclerView.addItemDecoration(new com.jude.easyrecyclerview.decoration.DividerDecoration(ResourcesCompat.getColor(getResources(), R.color.colorLight,null), (int) ScreenUtils.spToPx(1)));
        lawInfoAdapter.setClickListener(this);

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.search, null);
        if(drawable!=null){
            // The icon needs explicit bounds, 15 density-independent pixels square here, because
            // setCompoundDrawables draws it at the bounds already set.
            drawable.setBounds(0, 0, (int)(15.0*ScreenUtils.getDensity()), (int)(15.0*ScreenUtils.getDensity()));
            binding.searchEditText.setCompoundDrawables(drawable, null, null, null);
        }

        binding.searchEditText.setOnEditorActionListener(this);
        binding.searchEditText.setTextClearListener(this);

        binding.tradSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onClear(View v) {
        // Dropping the filter reloads from page 1.
        keyword = null;
        loadCollects("key",true,keyword);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action runs the search. Blank text shows a toast instead of reloading, and
        // the action is always reported as handled.
        keyword = v .getText().toString();
        if(TextUtils.isEmpty(keyword)){
            showToast("关键词不能为空");
            return true;
        }

        loadCollects("key",true,keyword);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(ResetFontSizeEvent event) {
        // Rebinds every row so the new font size applies.
        lawInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Acts only on becoming visible with a deferred prompt. The flag is cleared first, and the
        // dialog appears only if the mobile number or the token is still empty.
        if(!hidden) {
            if (needLoginOnShow) {
                needLoginOnShow = false;
                if(TextUtils.isEmpty(AppUtils.getMobile())||TextUtils.isEmpty(AppUtils.getToken())){
                    showLoginDialog(false,"查看收藏信息需要登录，是否登录？");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadCollectEvent(LoadCollectEvent loadCollectEvent) {
        // Reloads from page 1 and keeps the keyword.
        loadCollects("busevent",true,keyword);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onRefresh() {
        loadCollects("refresh",true,keyword);
    }

    @Override
    public void onMoreShow() {
        // Advances page before loading; showError steps it back if that page fails.
        page = page+1;
        loadCollects("more",false,keyword);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.tradSpinner.setAdapter(mainViewModel.getTradAdapter());
        // Values from this LiveData replace the list wholesale, unlike the page-by-page merges in
        // onCollectsLoaded.
        viewModel.getCollectedLaws().observe(this, this::onCollectsRefreshed);
        // The activity is the lifecycle owner. A trade already held is delivered on observing and
        // triggers the first load.
        mainViewModel.getCateLiveData().observe(getActivity(), cate -> {
            onCateChanged(cate);
        });
    }
}
