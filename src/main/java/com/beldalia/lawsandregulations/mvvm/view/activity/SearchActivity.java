/*
 * Runs the law search screen, which switches between a list of search history and tags and a paged
 * result list backed by SearchViewModel. Keyword entry, tag taps and industry spinner changes all
 * set the keyword and tag in the view model and call search, and the view model reports back
 * through the SearchCallback methods showLoading, showContent, showEmpty, showError and
 * showKeywordEmpty. The page number lives in the view model: onMoreShow raises it before loading
 * and showError lowers it again when a later page fails. Tag, page and keyword are saved to the
 * instance state bundle and restored in initViews.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.databinding.SearchLawsBinding;
import com.beldalia.lawsandregulations.mvvm.model.CateHolder;
import com.beldalia.lawsandregulations.mvvm.model.ResetFontSizeEvent;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SearchViewModel;
import com.beldalia.lawsandregulations.util.ClearEditText;
import com.beldalia.lawsandregulations.util.ScreenUtils;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class SearchActivity extends AacBaseActivity<SearchLawsBinding, SearchViewModel> implements TextView.OnEditorActionListener, View.OnClickListener, ClearEditText.OnClearListener, SearchViewModel.SearchCallback, RecyclerArrayAdapter.OnMoreListener, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnErrorListener, SimpleSpinner.OnItemSelectedListener {

    private EasyRecyclerView listView;
    private View errorView;
    private RecyclerView cateRecyclerView;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * A failure on page 1 replaces the list with the network error view, inflating its stub only
     * the first time and wiring the retry click there. A failure on a later page pauses load-more
     * and steps the page back. For example, if loading page 3 fails, the page returns to 2 and the
     * next onMoreShow asks for page 3 again.
     */
    @Override
    public void showError() {
        if (viewModel.getPage() == 1) {
            showContent();
            listView.setVisibility(View.GONE);
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            } else {
                errorView = binding.networkErrorStub.getViewStub().inflate();
                errorView.setOnClickListener(this::onRetryClick);
            }
        } else {
            viewModel.getLawAdapter().pauseMore();
            viewModel.setPage(viewModel.getPage() - 1);
        }
    }

    @Override
    public void showContent() {
        binding.searchHistoryRecyclerView.setVisibility(View.GONE);
        binding.lawsRecyclerView.setVisibility(View.VISIBLE);
        binding.cancelText.setText("取消");
        listView.showRecycler();
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        listView.showEmpty();
    }

    @Override
    public void onSpinnerItemSelected(View view, int position) {
        Cate cate = viewModel.getTradAdapter().getItem(position);
        // Picking the industry already selected does nothing. Otherwise the tags are reloaded, the
        // choice is posted as a CateHolder event and a new search starts.
        if (!cate.equals(viewModel.getSelectedCate())) {
            viewModel.setSelectedCate(cate);
            viewModel.loadTags(cate);
            EventBus.getDefault().post(new CateHolder(cate));
            viewModel.search(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Tapping the load-more error footer resumes loading, which fires onMoreShow again.
     */
    @Override
    public void onErrorClick() {
        viewModel.getLawAdapter().resumeMore();
    }

    @Override
    public void onMoreClick() {

    }

    @Override
    public void onErrorShow() {
    }

    @Override
    public void showLoading() {
        binding.searchHistoryRecyclerView.setVisibility(View.GONE);
        binding.lawsRecyclerView.setVisibility(View.VISIBLE);
        binding.lawsRecyclerView.showProgress();

    }

    /**
     * Clearing the text field drops both the keyword and the tag filter and shows the history list
     * again.
     */
    @Override
    public void onClear(View view) {
        viewModel.setKeyword(null);
        viewModel.setTagCate(null);
        showKeywordEmpty();
    }

    @Override
    public void onClick(View view) {
        // The label on this button doubles as its mode: the TextWatcher sets "搜索" (search) while
        // the field has text and "取消" (cancel) when it is empty. Search runs a new keyword-only
        // search, and cancel leaves the screen.
        if (view.getId() == R.id.tv_cancle) {
            if (TextUtils.equals(((TextView) view).getText(), "搜索")) {
                String keyword = binding.searchEdit.getText().toString();
                viewModel.setKeyword(keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("关键词不能为空");
                } else {
                    AppUtils.hideKeyboard(this);
                    viewModel.setTagCate(null);
                    viewModel.search(true);
                    binding.cancelText.setText("取消");
                }
            } else {
                AppUtils.hideKeyboard(this);
                onBackPressed();
            }
        }
    }

    /**
     * The callback is detached before the activity goes away, because the ViewModel from
     * ViewModelProvider can outlive this instance and would otherwise keep a reference to it.
     */
    @Override
    protected void onDestroy() {
        viewModel.setCallback(null);
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // A null event means an IME action such as the search key. For hardware keys only
        // ACTION_UP is handled, so one press searches once rather than on both down and up. The
        // method always returns true, so the editor action is consumed either way.
        if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
            String keyword = textView.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                showToast("关键词不能为空");
                return true;
            }
            AppUtils.hideKeyboard(this);

            viewModel.setKeyword(keyword);
            viewModel.setTagCate(null);
            viewModel.search(true);
            binding.cancelText.setText("取消");
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(ResetFontSizeEvent event) {
        viewModel.getLawAdapter().notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three keys must match the ones read back in initViews.
        outState.putParcelable("currentTag", viewModel.getTagCate());
        outState.putInt("currentPage", viewModel.getPage());
        outState.putString("key", viewModel.getKeyword());
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The spinner lists only Cate rows whose cate column is "行业" (industry).
        viewModel.getTradAdapter().setItems(DataSupport.where("cate=?", "行业").find(Cate.class));
        if (savedInstanceState != null) {
            viewModel.setTagCate(savedInstanceState.getParcelable("currentTag"));
            viewModel.setPage(savedInstanceState.getInt("currentPage"));
            String key = savedInstanceState.getString("key");
            viewModel.setKeyword(key);
            binding.searchEdit.setText(key);
            // The cursor is moved to the end of the restored keyword.
            if (key != null) binding.searchEdit.setSelection(key.length());
        }
        Intent intent = getIntent();
        Cate cate = intent.getParcelableExtra("trad");
        viewModel.loadHistory();
        // An industry passed in as the "trad" extra is preselected in the spinner.
        if (cate != null) binding.tradSpinner.setSelectedItem(cate);
    }

    private void setupCateList() {
        // The span count is the screen width in pixels, so each span is about one pixel wide and a
        // tag can ask for a span count close to its measured width.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, ScreenUtils.getScreenWidth());
        cateRecyclerView.setLayoutManager(layoutManager);
        cateRecyclerView.setAdapter(viewModel.getHistoryAdapter());
        viewModel.getHistoryAdapter().setListener(this::onCateSelected);

        // tags take as many columns as their text needs, other items fill the row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = viewModel.getHistoryAdapter().getItemViewType(position);
                // View type 0 takes the whole row.
                if (type == 0) {
                    return layoutManager.getSpanCount();
                } else {
                    Paint p = new Paint();
                    p.setTextSize(ScreenUtils.spToPx(16));
                    // With the span count equal to the screen width, this division comes out at 1.
                    // For example, a tag whose text measures 100 px plus 40 px of padding (20 dp
                    // at density 2) gets 140 / 1 + 1 = 141 spans.
                    int parentWidth = ScreenUtils.getScreenWidth() / layoutManager.getSpanCount();
                    String name = viewModel.getHistoryAdapter().getItems().get(position).getName();
                    int tagWidth = ScreenUtils.measureTextWidth(name, p) + ScreenUtils.dpToPx(20.0F);
                    return (tagWidth / parentWidth) + 1;
                }
            }
        });
    }


    private void onCateSelected(Cate cate) {
        AppUtils.hideKeyboard(SearchActivity.this);
        String name = cate.getName();
        viewModel.setKeyword(cate.getName());
        binding.searchEdit.setText(name);
        binding.searchEdit.setSelection(name.length());
        AppUtils.showKeyboard(this, binding.rootLayout);

        // A Cate with no cId is searched by its name as a plain keyword. One with a cId is also
        // set as the tag filter.
        if (TextUtils.isEmpty(cate.getcId())) {
            viewModel.setTagCate(null);
        } else {
            viewModel.setTagCate(cate);
        }
        viewModel.search(true);
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(SearchViewModel.class);
        viewModel.setCallback(this);

        listView = binding.lawsRecyclerView;
        cateRecyclerView = binding.searchHistoryRecyclerView;
        setupCateList();

        binding.cancelText.setOnClickListener(this);
        binding.searchEdit.setOnEditorActionListener(this);
        binding.searchEdit.setTextClearListener(this);
        binding.searchEdit.setOnClickListener(this);
        // This only keeps the button label in step with whether the field is empty. onClick reads
        // the label to decide what the button does.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    binding.cancelText.setText("取消");
                } else {
                    binding.cancelText.setText("搜索");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter's load-more, no-more and error footers are wired here. Reaching the
        // load-more footer calls onMoreShow, and tapping the error footer calls onErrorClick.
        viewModel.getLawAdapter().setMore(R.layout.layout_load_more, this);
        viewModel.getLawAdapter().setNoMore(R.layout.layout_load_no_more);
        viewModel.getLawAdapter().setError(R.layout.layout_load_error, this);
        listView.setAdapterWithProgress(viewModel.getLawAdapter());
        listView.setRefreshingColor(ContextCompat.getColor(AppContext.getAppContext(), R.color.colorPrimary),
                ContextCompat.getColor(AppContext.getAppContext(), android.R.color.holo_blue_light),
                ContextCompat.getColor(AppContext.getAppContext(), android.R.color.holo_green_light));
        listView.setRefreshListener(this);
        binding.tradSpinner.setAdapter(viewModel.getTradAdapter());
        binding.tradSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onRefresh() {
        viewModel.search(true);
    }

    @Override
    public void showKeywordEmpty() {
        binding.searchHistoryRecyclerView.setVisibility(View.VISIBLE);
        binding.lawsRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Retry passes false to search, as onMoreShow does, rather than the true used for a new
     * keyword or filter.
     */
    private void onRetryClick(View view) {
        errorView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        listView.showProgress();
        AppUtils.hideKeyboard(this);
        viewModel.search(false);
    }

    @Override
    public void onMoreShow() {
        viewModel.setPage(viewModel.getPage() + 1);
        viewModel.search(false);
    }
}
