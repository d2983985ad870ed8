/*
 * Lists laws filtered by a trade, a stage category and a legal-effect category, with keyword
 * search, pull-to-refresh and paged loading. Intent extras supply the starting mode and
 * categories, and initViews fills three spinners and asks the view model for sub-categories. Those
 * LiveData results rebuild the second spinner through updateSpinners, while trade changes come
 * back through onTradChanged. Loads go through loadLaws, which tracks page, and the view model
 * answers through the LawListListener callbacks, which switch between the list, the empty view and
 * the network-error view. selectedCate, selectedSubCate, page and viewModel.keyword are the shared
 * filter state read by every loadLaws call.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.adapter.CateSpinnerAdapter;
import com.beldalia.lawsandregulations.adapter.LawCollectAdapter;
import com.beldalia.lawsandregulations.adapter.ListSpinnerAdapter;
import com.beldalia.lawsandregulations.databinding.LawListBaseBinding;
import com.beldalia.lawsandregulations.mvvm.model.CateHolder;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.model.ResetFontSizeEvent;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.model.db.CateQueries;
import com.beldalia.lawsandregulations.mvvm.model.db.SearchHistory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.LawListViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ClearEditText;
import com.beldalia.lawsandregulations.util.ScreenUtils;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import timber.log.Timber;

/**
 * 法律法规列表界面
 * LawListActivity
 *
 */
public class LawListActivity extends AacBaseActivity<LawListBaseBinding, LawListViewModel> implements TextView.OnEditorActionListener,
        LawListViewModel.LawListListener, RecyclerArrayAdapter.OnMoreListener, RecyclerArrayAdapter.OnErrorListener, ClearEditText.OnClearListener, View.OnClickListener,
        SimpleSpinner.OnItemSelectedListener, AdapterView.OnItemSelectedListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * mode decides which adapter sits on which spinner. In mode 1 the first spinner shows
     * stageAdapter (categories under tradCate) and the second shows effectAdapter (legal-effect
     * list). Otherwise the two are swapped. The selection handlers read items on the same mapping.
     */
    private int mode;
    /**
     * Stage category passed to loadLaws as cate; while it is null, loadLaws returns without
     * loading.
     */
    private Cate selectedCate;
    /**
     * Effect category passed to loadLaws as subCate; it is set to null when the chosen effect
     * entry has code "11".
     */
    private Cate selectedSubCate;
    /**
     * Current trade, replaced when the trade spinner changes and used for loadCates and for the
     * code of the "all stages" entry.
     */
    private Cate tradCate;

    private CateSpinnerAdapter tradAdapter;
    private CateSpinnerAdapter stageAdapter;
    private CateSpinnerAdapter effectAdapter;
    private ClearEditText searchEditText;
    private SimpleSpinner tradSpinner;
    private SimpleSpinner firstSpinner;
    private SimpleSpinner secondSpinner;
    private EasyRecyclerView recyclerView;
    private LawCollectAdapter lawAdapter;
    private View networkErrorView;
    private LinearLayoutManager layoutManager;
    /**
     * onSpinnerItemSelected ignores every selection until this is set at the end of initViews, so
     * selections made while the spinners are being filled start no loads.
     */
    private boolean initialized;
    /**
     * One-based page of results: a refresh resets it to 1, onMoreShow raises it and a failed later
     * page lowers it again.
     */
    private int page = 1;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_law_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mode = bundle.getInt("mode");
            tradCate = bundle.getParcelable("trad");
            selectedCate = bundle.getParcelable("cate");
            selectedSubCate = bundle.getParcelable("category");
        }
        // A trade with code "15" gets no second spinner; onTradChanged applies the same rule
        // whenever the trade changes.
        if (TextUtils.equals(tradCate.getCode(), "15")) {
            binding.layoutLawList.secondSpinner.setVisibility(View.GONE);
        } else {
            binding.layoutLawList.secondSpinner.setVisibility(View.VISIBLE);
        }

        // Results of loadCates come back here to rebuild the second spinner, and trades set
        // through getCate come back to onTradChanged.
        viewModel.getCates().observe(this, cates -> {
            updateSpinners(cates);
        });
        viewModel.getCate().observe(this, cate -> {
            onTradChanged(cate);
        });

        stageAdapter = new CateSpinnerAdapter();
        effectAdapter = new CateSpinnerAdapter();
        // In mode 1 the first spinner lists the trade's stages set to selectedCate, and the effect
        // spinner holds only its "all" entry until loadCates fills it. In other modes the first
        // spinner lists effects set to selectedSubCate, and the stage spinner starts with only the
        // trade's "all" entry.
        if (1 == mode) {
            stageAdapter.addAll(CateQueries.findCatesWithAll(tradCate));
            effectAdapter.add(CateQueries.createAllEffectCate());
            firstSpinner.setAdapter(stageAdapter);
            secondSpinner.setAdapter(effectAdapter);

            firstSpinner.setSelectedItem(selectedCate);
            viewModel.loadCates(tradCate, selectedCate);
        } else {
            stageAdapter.add(CateQueries.createAllCate(tradCate));
            effectAdapter.addAll(CateQueries.findCatesByCate("法律效应"));
            firstSpinner.setAdapter(effectAdapter);
            secondSpinner.setAdapter(stageAdapter);

            firstSpinner.setSelectedItem(selectedSubCate);
            viewModel.loadCates(tradCate, selectedSubCate);
        }
        // Index 0 of the second spinner is its "all" entry in both modes.
        secondSpinner.setSelectedItem(0);

        tradAdapter = new CateSpinnerAdapter();
        // The trade spinner lists every Cate row whose cate column equals "行业".
        tradAdapter.addAll(DataSupport.where("cate=?", "行业").find(Cate.class));
        tradSpinner.setAdapter(tradAdapter);
        tradSpinner.setSelectedItem(tradCate);
        if (!initialized) {
            initialized = true;
        }
    }

    /**
     * Runs when a new trade is posted to getCate. It clears the keyword, refills the stage adapter
     * with the new trade's stages and the effect adapter with the full effect list, and resets the
     * first spinner to index 0. The second spinner is reset only when it stays visible.
     */
    private void onTradChanged(Cate tradCate) {
        if (tradCate == null) return;
        this.viewModel.keyword.set("");

        stageAdapter.clear();
        List<Cate> cates = CateQueries.findCatesWithAll(tradCate);
        stageAdapter.addAll(cates);

        effectAdapter.clear();
        effectAdapter.addAll(CateQueries.findCatesByCate("法律效应"));

        firstSpinner.setSelectedItem(0);
        if (TextUtils.equals(tradCate.getCode(), "15")) {
            binding.layoutLawList.secondSpinner.setVisibility(View.GONE);
        } else {
            binding.layoutLawList.secondSpinner.setVisibility(View.VISIBLE);
            secondSpinner.setSelectedItem(0);
        }
    }

    /**
     * Receives the categories produced by loadCates and rebuilds whichever adapter sits on the
     * second spinner. Mode 1 rebuilds effects under an "all legal effects" entry with code "11";
     * other modes rebuild stages under an "all stages" entry carrying the trade's code. With three
     * categories returned, the adapter holds four items and index 0, the "all" entry, is selected.
     */
    @SuppressWarnings("unchecked")
    private void updateSpinners(List<Cate> cates) {
        ListSpinnerAdapter adapter;
        if (mode == 1) {
            effectAdapter.clear();
            Cate cate = new Cate();
            cate.setCode("11");
            cate.setCate("法律效应");
            cate.setName("全部法律效力");
            effectAdapter.add(cate);
            adapter = effectAdapter;
        } else {
            stageAdapter.clear();
            Cate cate = new Cate();
            cate.setCode(tradCate.getCode());
            cate.setName("全部环节");
            stageAdapter.add(cate);
            adapter = stageAdapter;
        }
        adapter.addAll(cates);
        secondSpinner.setSelectedItem(0);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The view model gets this activity as its listener, so the LawListListener callbacks
        // below receive the load results.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(LawListViewModel.class);
        viewModel.setListener(this);
        binding.setViewModel(viewModel);

        searchEditText = findViewById(R.id.search_edit_text);
        recyclerView = findViewById(R.id.laws_recycler_view);
        tradSpinner = findViewById(R.id.trad_spinner);
        firstSpinner = findViewById(R.id.first_spinner);
        secondSpinner = findViewById(R.id.second_spinner);

        Drawable searchIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.search, null);
        if (searchIcon != null) {
            // Sizes the search icon to 18 dp square; at density 3.0 that is 54 by 54 pixels.
            searchIcon.setBounds(0, 0, (int) (ScreenUtils.getDensity() * 18.0), (int) (ScreenUtils.getDensity() * 18.0));
        }
        searchEditText.setCompoundDrawables(searchIcon, null, null, null);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        lawAdapter = new LawCollectAdapter(this, 2);
        // The load-more footer calls onMoreShow when it appears, which advances page and loads the
        // next page.
        lawAdapter.setMore(R.layout.layout_load_more, this);
        lawAdapter.setNoMore(R.layout.layout_load_no_more);
        // Tapping the error footer resumes the load-more footer that onError paused.
        lawAdapter.setError(R.layout.layout_load_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorClick() {
                lawAdapter.resumeMore();
            }

            @Override
            public void onErrorShow() {
            }
        });
        lawAdapter.setClickListener((view, info) -> openDetail(view, info));
        recyclerView.setAdapterWithProgress(lawAdapter);
        recyclerView.setRefreshingColor(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, android.R.color.holo_blue_light),
                ContextCompat.getColor(this, android.R.color.holo_green_light));
        recyclerView.setRefreshListener(this);
        // A 1 dp divider in colorLight separates the rows.
        recyclerView.addItemDecoration(new com.jude.easyrecyclerview.decoration.DividerDecoration(ResourcesCompat.getColor(getResources(), R.color.colorLight, null),
                (int) (ScreenUtils.getDensity() * 1.0)));

        binding.ivBack.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        tradSpinner.setOnItemSelectedListener(this);
        firstSpinner.setOnItemSelectedListener(this);
        secondSpinner.setOnItemSelectedListener(this);

        searchEditText.setOnEditorActionListener(this);
        searchEditText.setTextClearListener(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label reads "取消" while the box is empty and "搜索" once it has text; onClick
                // reads this label to choose between closing and searching.
                if (s.length() == 0) {
                    binding.tvCancel.setText("取消");
                } else {
                    binding.tvCancel.setText("搜索");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onSpinnerItemSelected(View view, int position) {
        switch (view.getId()) {
            // A trade change is posted to getCate, whose observer runs onTradChanged, and is also
            // broadcast as a CateHolder on the default EventBus.
            case R.id.trad_spinner:
                if (initialized) {
                    this.tradCate = tradAdapter.getItem(position);
                    viewModel.getCate().setValue(this.tradCate);
                    EventBus.getDefault().post(new CateHolder(this.tradCate));
                }
                break;
            // The first spinner holds stages in mode 1 and effects otherwise; either way, the
            // chosen entry goes to loadCates, whose result rebuilds the second spinner through
            // updateSpinners. An effect with code "11" clears selectedSubCate, yet that entry is
            // still what loadCates receives.
            case R.id.first_spinner:
                if (initialized) {
                    Cate cate;
                    if (mode == 1) {
                        cate = stageAdapter.getItem(position);
                        selectedCate = cate;
                    } else {
                        cate = effectAdapter.getItem(position);
                        if (TextUtils.equals(cate.getCode(), "11")) {
                            selectedSubCate = null;
                        } else {
                            selectedSubCate = cate;
                        }
                    }
                    viewModel.loadCates(tradCate, cate);
                }
                break;
            case R.id.second_spinner:
                // The second spinner uses the mirror mapping of the first, then reloads the list
                // from page 1 with the current keyword.
                if (initialized) {
                    if (mode == 1) {
                        Cate cate = effectAdapter.getItem(position);
                        if (TextUtils.equals(cate.getCode(), "11")) {
                            selectedSubCate = null;
                        } else {
                            selectedSubCate = cate;
                        }
                    } else {
                        selectedCate = stageAdapter.getItem(position);
                    }
                    loadLaws("change item", selectedCate, selectedSubCate, viewModel.keyword.get(), true);
                }
                break;
        }
    }

    private void openDetail(View view, LawInfo lawInfo) {
        // Opens the detail screen, passing the law id under the key detial_id.
        Intent intent = new Intent(getBaseContext(), DetailActivity.class);
        intent.putExtra("detial_id", lawInfo.getLawId());
        startActivity(intent);
    }

    /**
     * Click handler of the network-error view: hides the view, shows the list with its progress
     * indicator and reloads page 1.
     */
    private void onRetry(View v) {
        networkErrorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.showProgress();
        loadLaws("again", selectedCate, selectedSubCate, viewModel.keyword.get(), true);
    }

    /**
     * from is only logged, under the tag From. A null cate returns before any load. A refresh
     * shows progress and resets page to 1, while a load-more uses page as already raised by
     * onMoreShow.
     */
    public void loadLaws(String from, Cate cate, Cate subCate, String searchKeyword, boolean isRefresh) {
        Timber.tag("From").d(from);
        if (cate == null) return;
        if (isRefresh) {
            recyclerView.showProgress();
        }
        if (isRefresh) {
            page = 1;
        }
        viewModel.loadLaws(cate, subCate, page, searchKeyword, isRefresh);
    }

    @Override
    public void onError() {
        // A failed first page swaps the list for the network-error view. A ViewStub inflates only
        // once, so the view is inflated on first use and only shown again afterwards.
        if (page == 1) {
            recyclerView.setVisibility(View.GONE);
            if (networkErrorView != null) {
                networkErrorView.setVisibility(View.VISIBLE);
            } else {
                networkErrorView = ((ViewStub) findViewById(R.id.network_error_layout)).inflate();
                networkErrorView.setOnClickListener(v -> onRetry(v));
            }
        } else {
            // A failed later page gives back its number and pauses the footer: after a failed page
            // 3, page is 2, so the next onMoreShow asks for page 3 again.
            page--;
            lawAdapter.pauseMore();
        }
    }

    @Override
    public void onSuccess() {
        // A successful load resets the label, shows the list and hides any error view left from an
        // earlier failure.
        binding.tvCancel.setText("取消");
        recyclerView.showRecycler();
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshed(List<LawInfo> lawInfos) {
        // A refresh replaces the whole list; onLoadMore below appends to it instead.
        lawAdapter.clear();
        lawAdapter.addAll(lawInfos);
        lawAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(List<LawInfo> lawInfos) {
        lawAdapter.addAll(lawInfos);
    }

    @Override
    public void onEmpty() {
        recyclerView.showEmpty();
    }

    @Override
    public void onMoreClick() {
    }

    @Override
    public void onErrorShow() {
    }

    @Override
    public void onErrorClick() {
        loadLaws("again", selectedCate, selectedSubCate, viewModel.keyword.get(), false);
        lawAdapter.resumeMore();
    }

    @Override
    public void onClear(View v) {
        // Clearing the search box drops the keyword and reloads page 1 with an empty keyword.
        viewModel.keyword.set("");
        loadLaws("clear", selectedCate, selectedSubCate, viewModel.keyword.get(), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cancle:
                // The label decides the action: "取消" closes the screen, anything else searches
                // the box's text as the search key does.
                if (TextUtils.equals(binding.tvCancel.getText(), "取消")) {
                    LawListActivity.this.finish();
                } else {
                    onEditorAction(searchEditText, EditorInfo.IME_ACTION_SEARCH, null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the listener set in initData before the activity is torn down.
        viewModel.setListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        binding.tvCancel.setText("取消");
        // IME actions may arrive without a key event
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            // The box text becomes the shared keyword that later refreshes and load-more pages
            // reuse; an empty keyword shows a toast and stops without loading.
            viewModel.keyword.set(v.getText().toString());
            String searchKeyword = viewModel.keyword.get();
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("关键词不能为空");
                return true;
            }
            loadLaws("key", selectedCate, selectedSubCate, searchKeyword, true);
            AppUtils.hideKeyboard(this);

            // 记录搜索历史
            SearchHistory history = new SearchHistory();
            history.setName(searchKeyword);
            history.setCate("历史搜索");
            history.setPost_time(String.valueOf(System.currentTimeMillis()));
            // Keyed on name, so repeating a keyword refreshes its existing row instead of adding a
            // duplicate. post_time is stored as epoch milliseconds, so its text sorts by time.
            history.saveOrUpdate("name=?", searchKeyword);
        }
        // Every action is reported as handled, including key-down events, which do nothing here.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(ResetFontSizeEvent event) {
        // Rebinds all rows so they redraw with the new font size.
        lawAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filters and keyword.
        loadLaws("refresh", selectedCate, selectedSubCate, viewModel.keyword.get(), true);
    }

    @Override
    public void onMoreShow() {
        // page is raised before loading, so loadLaws requests the next page and the results are
        // appended through onLoadMore.
        page++;
        loadLaws("load more", selectedCate, selectedSubCate, viewModel.keyword.get(), false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
