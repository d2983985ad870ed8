/*
 * Runs the law search screen. The screen sets a category, a keyword and optionally a tag. search()
 * then picks a law list or tag list request, saves the term as search history in LitePal and
 * rebuilds the history block. Replies come back through LiveData observers into LawListAdapter,
 * replacing or appending by page, while SearchCallback tells the screen which state to show.
 * SearchHistoryAdapter's item list holds two blocks: recent history at the top and a tag group
 * from loadTags. Each block is tracked in its own list so it can be removed before it is reloaded.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCateRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetTagListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetCateResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawListResponse;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.model.db.SearchHistory;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.adapter.CateSpinnerAdapter;
import com.beldalia.lawsandregulations.adapter.LawListAdapter;
import com.beldalia.lawsandregulations.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SearchViewModel extends BaseViewModel {
    private LawListAdapter lawAdapter;
    private CateSpinnerAdapter tradAdapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * The rows this class last inserted into the history adapter, header included, so loadHistory
     * can remove exactly those.
     */
    private ArrayList<SearchHistory> historyItems = new ArrayList<>();
    /**
     * The header plus server tags last appended by onCateResult; loadTags removes them before
     * making a new request.
     */
    private ArrayList<Cate> tagItems = new ArrayList<>();
    private LawService repository;
    private Cate selectedCate, tagCate;
    /**
     * 1-based page number. search(true) resets it to 1; fetching later pages relies on setPage.
     */
    private int page = 1;
    private String keyword;
    private MutableLiveData<GetLawListResponse> lawListLiveData;
    /**
     * May be null. The result handlers and appendLaws/replaceLaws check for null, but search()
     * calls it directly, so it must be set before searching.
     */
    private SearchCallback callback;

    SearchViewModel(LawService repository) {
        this.repository = repository;
        lawListLiveData = new MutableLiveData<>();
        lawAdapter = new LawListAdapter();
        tradAdapter = new CateSpinnerAdapter();
        historyAdapter = new SearchHistoryAdapter();
    }

    /**
     * Outcome logic. A null or non-SUCCESS reply shows the error state. A refresh with no data
     * shows the empty state and leaves the adapter as it is. Otherwise the data replaces the list
     * on refresh or is appended for a later page. With no callback set, even the adapter is left
     * unchanged.
     */
    private void onLawListResult(boolean refresh, GetLawListResponse response) {
        if (callback != null) {
            if (response != null && TextUtils.equals(response.getStatus(), "SUCCESS")) {
                if (refresh) {
                    if (response.getData() == null || response.getData().isEmpty()) {
                        callback.showEmpty();
                        return;
                    } else {
                        replaceLaws(response.getData());
                    }
                } else {
                    appendLaws(response.getData());
                }
                // replaceLaws and appendLaws already call showContent, so the screen hears it
                // twice for one reply.
                callback.showContent();
            } else {
                callback.showError();
            }
        }
    }

    /**
     * Same branching as onLawListResult, applied to replies from the tag list request.
     */
    private void onTagListResult(boolean refresh, GetLawListResponse response) {
        if (callback != null) {
            if (response != null && TextUtils.equals(response.getStatus(), "SUCCESS")) {
                if (refresh) {
                    if (response.getData() == null || response.getData().isEmpty()) {
                        callback.showEmpty();
                        return;
                    } else {
                        replaceLaws(response.getData());
                    }
                } else {
                    appendLaws(response.getData());
                }
                callback.showContent();
            } else {
                callback.showError();
            }
        }
    }

    /**
     * The fixed arguments make this a category-matching query ("cate_like") on the category code.
     * keyword is either the typed word or, via search(), a tag's name.
     */
    private void requestLawList(Cate cate, int page, String keyword, boolean refresh) {
        GetLawListRequest request = new GetLawListRequest(false, null, null,
                cate.getCode(), null, "cate_like", page, keyword,
                false);
        // The lambda captures refresh, so the reply knows whether to replace or append. Each
        // request adds another permanent observer.
        repository.getLawList(request).
                observeForever(response -> onLawListResult(refresh, response));
    }

    private void requestTagList(Cate cate, int page, boolean refresh) {
        GetTagListRequest request = new GetTagListRequest(cate, page, null, null, false);
        repository.getTagList(request).
                observeForever(response -> onTagListResult(refresh, response));
    }

    /**
     * Returns early on a null, non-SUCCESS or empty reply, leaving tagItems empty after loadTags
     * cleared it. On success it builds a header row named from the hot_search string, follows it
     * with the server tags and appends the whole block.
     */
    private void onCateResult(GetCateResponse response) {
        if (response == null || !TextUtils.equals(response.getStatus(), "SUCCESS")
                || response.getData() == null || response.getData().isEmpty()) {
            return;
        }
        if (response.getData() != null && !response.getData().isEmpty()) {
            Cate hotSearch = new Cate();
            hotSearch.setName(AppContext.getAppContext().getString(R.string.hot_search));
            tagItems.add(hotSearch);
            tagItems.addAll(response.getData());
        }
        // Appended at the end, so the tag block sits after the history block, which loadHistory
        // inserts at index 0.
        historyAdapter.getItems().addAll(tagItems);
    }

    public void appendLaws(List<LawInfo> list) {
        lawAdapter.addAll(list);
        if (callback != null) callback.showContent();
    }

    /**
     * Clearing first means a refresh never mixes old pages with new ones.
     */
    public void replaceLaws(List<LawInfo> list) {
        lawAdapter.clear();
        lawAdapter.addAll(list);
        if (callback != null) callback.showContent();
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTagCate(Cate tagCate) {
        this.tagCate = tagCate;
    }

    public void setSelectedCate(Cate selectedCate) {
        this.selectedCate = selectedCate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    /**
     * A category and a non-empty keyword are both required even when a tag is set, because the tag
     * route still compares against selectedCate.
     */
    public void search(boolean refresh) {
        if (selectedCate == null || TextUtils.isEmpty(keyword)) {
            callback.showKeywordEmpty();
            return;
        }
        // A refresh restarts at page 1. Otherwise the page already set is used: setPage(3) then
        // search(false) fetches page 3 and appends it.
        if (refresh) {
            page = 1;
            callback.showLoading();
        }
        // There are three routes. With no tag, the keyword is searched within the category. If the
        // tag's code equals the category's code, the tag list is loaded. If the tag has another
        // code, the category is searched using the tag's name as the keyword.
        if (tagCate == null) {
            requestLawList(selectedCate, page, keyword, refresh);
        } else {
            if (tagCate.getCode().equals(selectedCate.getCode())) {
                requestTagList(tagCate, page, refresh);
            } else {
                requestLawList(selectedCate, page, tagCate.getName(), refresh);
            }
        }
        // History is written as soon as the request is sent, whatever its outcome. saveOrUpdate
        // keyed on name keeps one row per term, so searching the same word twice leaves one row
        // with the newer post_time.
        SearchHistory searchHistory = new SearchHistory();
        if (tagCate == null) {
            searchHistory.setName(keyword);
            // Keyword entries get a fixed literal category, while tag entries copy the tag's own
            // category, id and code.
            searchHistory.setCate("历史搜索");
            searchHistory.setPost_time(String.valueOf(System.currentTimeMillis()));
            searchHistory.saveOrUpdate("name=?", keyword);
        } else {
            searchHistory.setName(tagCate.getName());
            searchHistory.setCate(tagCate.getCate());
            searchHistory.setcId(tagCate.getcId());
            searchHistory.setCode(tagCate.getCode());
            searchHistory.setPost_time(String.valueOf(System.currentTimeMillis()));
            searchHistory.saveOrUpdate("name=?", tagCate.getName());
        }
        // Rebuilds the history block so the term just searched appears among the recent entries.
        loadHistory();
    }




    public int getPage() {
        return page;
    }

    public Cate getTagCate() {
        return tagCate;
    }

    public Cate getSelectedCate() {
        return selectedCate;
    }

    /**
     * Removes the previous tag block from the shared adapter list before clearing tagItems;
     * clearing first would leave those rows stranded in the adapter. The new block arrives later,
     * in onCateResult.
     */
    public void loadTags(Cate tagCate) {
        for (Cate cate : tagItems) {
            historyAdapter.getItems().remove(cate);
        }
        tagItems.clear();
        GetCateRequest request = new GetCateRequest("tags", tagCate.getCode(), null);
        repository.getCates(request).observeForever(response -> onCateResult(response));
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Removes the old history rows, which are iterated as Cate. It then reads up to ten
     * SearchHistory rows ordered by post_time descending and, if any exist, puts a lasted_search
     * header in front.
     */
    public void loadHistory() {
        for (Cate cate : historyItems) {
            historyAdapter.getItems().remove(cate);
        }
        historyItems.clear();
        List<SearchHistory> searchHistories = DataSupport.
                order("post_time desc").
                limit(10).
                find(SearchHistory.class);
        if (searchHistories != null && !searchHistories.isEmpty()) {
            SearchHistory header = new SearchHistory();
            header.setName(AppContext.getAppContext().getString(R.string.lasted_search));
            historyItems.add(header);
            historyItems.addAll(searchHistories);
        }
        // Inserting at index 0 keeps history above any tag block. When no history exists,
        // historyItems is empty and nothing is inserted.
        historyAdapter.getItems().addAll(0, historyItems);
    }


    public LawListAdapter getLawAdapter() {
        return lawAdapter;
    }

    public SearchHistoryAdapter getHistoryAdapter() {
        return historyAdapter;
    }

    public CateSpinnerAdapter getTradAdapter() {
        return tradAdapter;
    }

    /**
     * Screen states the view model can request. showKeywordEmpty comes only from search()'s
     * precondition check.
     */
    public interface SearchCallback {
        void showKeywordEmpty();

        void showError();

        void showEmpty();

        void showLoading();

        void showContent();
    }
}
