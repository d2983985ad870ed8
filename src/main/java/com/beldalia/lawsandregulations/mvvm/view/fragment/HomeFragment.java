/*
 * Shows the laws of one category in a refreshable list, with a toolbar menu for login or logout,
 * font size and sharing. A category picked in the spinner is written to a category LiveData on the
 * activity-scoped MainViewModel. initViews observes that LiveData, so the pick comes back through
 * onCategorySelected, which asks HomeViewModel for the laws. onLawsLoaded then fills the adapter
 * or shows the error view. The login menu title is set from the saved token and updated by
 * LoginStatusEvent, and onOptionsItemSelected decides what to do by comparing that exact title
 * text. initViews relies on mainViewModel having been set by initData.
 */
package com.beldalia.lawsandregulations.mvvm.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.AacFragment;
import com.beldalia.lawsandregulations.databinding.LawsSearchBaseBinding;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.model.LoginStatusEvent;
import com.beldalia.lawsandregulations.mvvm.model.ResetFontSizeEvent;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.view.activity.DetailActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.LoginActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.SearchActivity;
import com.beldalia.lawsandregulations.mvvm.viewmodel.HomeViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.MainViewModel;
import com.beldalia.lawsandregulations.adapter.LawCollectAdapter;
import com.beldalia.lawsandregulations.dialog.FontSizeDialog;
import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ScreenUtils;
import com.beldalia.lawsandregulations.util.SharePopupWindow;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class HomeFragment extends AacFragment<LawsSearchBaseBinding, HomeViewModel>
        implements SimpleSpinner.OnItemSelectedListener, HomeViewModel.HomeListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The category whose laws were last requested; null until the first category arrives, and
     * reused by refresh, retry and search.
     */
    private Cate currentCategory;
    private MainViewModel mainViewModel;
    /**
     * Kept across view recreation, because initData builds it only when it is still null.
     */
    private LawCollectAdapter lawAdapter;
    private MenuItem loginMenuItem;
    private MessageDialog confirmDialog;
    private View errorView;
    private SharePopupWindow shareHelper;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frame_home;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        // Becoming visible only rebinds the rows already held; it does not fetch again.
        if (isVisible) {
            refreshLaws();
        }
    }

    /**
     * Redraws the current rows without loading, so that changes such as a new font size take
     * effect.
     */
    public void refreshLaws() {
        lawAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onSpinnerItemSelected(View view, int position) {
        // Only the shared LiveData is written here; the spinner update and the load happen in
        // onCategorySelected once the observer fires.
        Cate item = mainViewModel.getTradAdapter().getItem(position);
        mainViewModel.getCateLiveData().setValue(item);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(HomeViewModel.class);
        // Scoped to the activity, so every fragment of the same activity that asks for
        // MainViewModel gets this same instance and category state.
        mainViewModel = new ViewModelProvider(getActivity(), getViewModelFactory()).get(MainViewModel.class);
        viewModel.setListener(this);

        setHasOptionsMenu(true);

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);

        binding.searchEditText.setOnClickListener(this::onSearchClick);
        binding.tradSpinner.setOnItemSelectedListener(this);

        shareHelper = new SharePopupWindow(getActivity());

        binding.lawsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (lawAdapter == null) {
            lawAdapter = new LawCollectAdapter(getActivity(), 2);
            lawAdapter.setClickListener(this::onLawItemClick);
        }
        // The error view belongs to the old view, so a new view inflates its own.
        errorView = null;
        // The divider is 1dp converted to pixels by screen density; at density 3.0 it is 3px
        // thick.
        binding.lawsRecyclerView.addItemDecoration(new DividerDecoration(ResourcesCompat.getColor(getResources(), R.color.colorLight, null), (int) (ScreenUtils.getDensity() * 1)));
        lawAdapter.setError(R.layout.layout_load_error);

        binding.lawsRecyclerView.setRefreshingColorResources(R.color.colorPrimary, android.R.color.holo_blue_light, android.R.color.holo_green_light);
        binding.lawsRecyclerView.setRefreshListener(this);
        binding.lawsRecyclerView.setAdapterWithProgress(lawAdapter);
    }

    private void loadLaws(Cate cate) {
        // The progress state stays until onLawsLoaded swaps in either the list or the error view.
        binding.lawsRecyclerView.showProgress();
        viewModel.loadLawsByCate(cate)
                .observe(getActivity(), this::onLawsLoaded);
    }

    private void onLawsLoaded(List<LawInfo> lawInfos) {
        // Clearing first stops rows from the previous category staying visible. A null list counts
        // as a failure, while an empty list shows the list with no rows.
        lawAdapter.clear();
        if (lawInfos != null) {
            lawAdapter.addAll(lawInfos);
            binding.lawsRecyclerView.showRecycler();
        } else {
            showErrorView();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already present before inflating, so the menu items are not added
        // twice.
        menu.clear();
        inflater.inflate(R.menu.home, menu);
        loginMenuItem = menu.findItem(R.id.menu_login);
        // onOptionsItemSelected matches these exact strings, so any change to the titles must be
        // made in both places.
        loginMenuItem.setTitle(TextUtils.isEmpty(AppUtils.getToken()) ? "登录/注册账号" : "退出账号");
    }

    @Override
    public void onDestroy() {
        viewModel.setListener(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(ResetFontSizeEvent event) {
        refreshLaws();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(LoginStatusEvent event) {
        // Relies on loginMenuItem having been set by onCreateOptionsMenu before an event arrives.
        switch (event.getStatus()) {
            case Login:
                loginMenuItem.setTitle("退出账号");
                break;
            case Logout:
                loginMenuItem.setTitle("登录/注册账号");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.tag("HomeFragment").d("onOptionsItemSelected: %s", item.getTitle());
        // Every item returns true, which marks it as handled. For the login item the title picks
        // the action: the login title opens LoginActivity, the logout title shows the confirm
        // dialog and starts no activity.
        switch (item.getItemId()) {
            case R.id.menu_login:
                Intent intent = null;
                if (TextUtils.equals(item.getTitle(), "登录/注册账号")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else if (TextUtils.equals(item.getTitle(), "退出账号")) {
                    showLogoutDialog();
                }
                if (intent != null) {
                    startActivity(intent);
                }
                break;
            case R.id.menu_size:
                FontSizeDialog.showFontSizeDialog(getActivity());
                break;
            case R.id.menu_share_app:
                String title = "分享";
                String text = "食药法规APP";
                String url = "http://203.0.113.10/down/app-debug.apk";
                shareHelper.showAt(binding.getRoot(), true, title, text, url);
                break;
        }
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.searchEditText.requestFocus();
    }

    // Pull-to-refresh reloads the laws of the current category
    @Override
    public void onRefresh() {
        // Uses the last requested category, which is still null if no category has arrived yet.
        loadLaws(currentCategory);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This is the same LiveData that onSpinnerItemSelected writes to, so spinner picks come back
        // through onCategorySelected.
        mainViewModel.getCateLiveData().observe(getActivity(), this::onCategorySelected);
        // The spinner and the code in onSpinnerItemSelected share the adapter from MainViewModel,
        // so a position maps to the same Cate.
        binding.tradSpinner.setAdapter(mainViewModel.getTradAdapter());
    }

    private void onCategorySelected(Cate cate) {
        // The equality check skips a reload when the current category comes back again, such as
        // the echo of a spinner pick or a value re-delivered to the observer. The spinner is set
        // here so that it follows categories set from elsewhere.
        if (cate != null && !cate.equals(currentCategory)) {
            binding.tradSpinner.setSelectedItem(cate);
            currentCategory = cate;
            loadLaws(cate);
        }
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // Passes the current category under the "trad" key; it is null if none has been chosen
        // yet.
        intent.putExtra("trad", currentCategory);
        startActivity(intent);
    }

    private void onLawItemClick(View view, LawInfo info) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("detial_id", info.getLawId());
        startActivity(intent);
    }

    private void showErrorView() {
        binding.lawsRecyclerView.setVisibility(View.GONE);
        // The stub is inflated on the first failure only; later failures just show the same view
        // again.
        if (errorView == null) {
            errorView = binding.networkErrorStub.getViewStub().inflate();
            errorView.setOnClickListener(this::onRetryClick);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void onRetryClick(View view) {
        // Undoes showErrorView and shows progress before reloading the same category.
        errorView.setVisibility(View.GONE);
        binding.lawsRecyclerView.setVisibility(View.VISIBLE);
        binding.lawsRecyclerView.showProgress();
        loadLaws(currentCategory);
    }

    private void showLogoutDialog() {
        // One dialog is reused; its message and buttons are set again on every show.
        if (confirmDialog == null) {
            confirmDialog = new MessageDialog(getActivity());
        }
        confirmDialog.setMessage("确定要退出账号吗？")
                .setFirstButton("确定", this::onLogoutConfirm)
                .setSecondButton("取消", this::onLogoutCancel)
                .setCancelableFlag(false)
                .show(getParentFragmentManager(), "dialog");
    }

    private void onLogoutConfirm(View view) {
        ScreenUtils.showProgressDialog(getActivity());
        // Logs out through the shared MainViewModel with the stored mobile number and token.
        mainViewModel.logout(AppUtils.getMobile(), AppUtils.getToken());
        confirmDialog.dismiss();
    }

    private void onLogoutCancel(View view) {
        confirmDialog.dismiss();
    }


}
