/*
 * Shows one law's detail: title and subtitle through data binding, the body in a WebView, and
 * collect, share and font size actions in the toolbar menu. The law id comes from the "detial_id"
 * extra. DetailViewModel loads the detail and the collect state and reports back through two
 * LiveData observers. Login or register screens are started for result with request code 100 when
 * viewing needs an account and 101 when collecting does. The loaded detail and the collect label
 * are kept in fields, saved in the instance state and restored without a reload. The menu stays
 * hidden until a page finishes loading, and add and delete results are posted on the default
 * EventBus.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.databinding.LawDetailBinding;
import com.beldalia.lawsandregulations.dialog.FontSizeDialog;
import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.mvvm.model.CollectState;
import com.beldalia.lawsandregulations.mvvm.model.LawDetailInfo;
import com.beldalia.lawsandregulations.mvvm.model.LoadCollectEvent;
import com.beldalia.lawsandregulations.mvvm.model.ResetFontSizeEvent;
import com.beldalia.lawsandregulations.mvvm.viewmodel.DetailViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ScreenUtils;
import com.beldalia.lawsandregulations.util.SharePopupWindow;
import com.beldalia.lawsandregulations.util.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 法规详情页面
 */

public class DetailActivity extends AacBaseActivity<LawDetailBinding, DetailViewModel> implements Toolbar.OnMenuItemClickListener, View.OnClickListener {
    /**
     * Which action needed login: LOOK maps to request code 100 and COLLECT to 101 in
     * showLoginDialog.
     */
    private enum Operate {
        LOOK, COLLECT
    }

    /**
     * Created on the first share and reused after that.
     */
    private SharePopupWindow shareHelper;
    private String detailId;
    /**
     * Title of the collect menu item; onMenuItemClick reads the title to decide between adding and
     * asking to remove.
     */
    private String collectText;
    /**
     * Last loaded or restored detail, null before that; share and the collect events read it.
     */
    private LawDetailInfo lawDetailInfo = null;
    /**
     * False until a page finishes loading. onCreateOptionsMenu returns it, so no menu is displayed
     * before then.
     */
    private boolean menuReady = false;
    /**
     * Kept so applyFontSize can change zoom and text zoom after each page load.
     */
    private WebSettings webSettings;


    @Override
    public boolean isEventBusEnabled() {
        // Returns true; onFontSizeChanged is this screen's subscriber.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK for 100 means login for viewing finished, so the collect state and the detail
        // are fetched again. For 101 the pending collect is retried. Any other result for 100
        // closes the screen, while a cancelled 101 leaves it open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                viewModel.checkCollected(AppUtils.getMobile(), AppUtils.getToken(), detailId);
                loadDetail(detailId);
            } else if (requestCode == 101) {
                viewModel.addCollect(AppUtils.getMobile(), AppUtils.getToken(), detailId);
            }
        } else {
            if (requestCode == 100) finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_again:
                showLoading();
                loadDetail(detailId);
                break;
            case R.id.img_back:
                Intent data;
                // When the starting intent's action is "Home", the result intent targets
                // MainActivity; otherwise the starting intent itself is returned as the result.
                if (getIntent().getAction() != null && getIntent().getAction().contentEquals("Home")) {
                    data = new Intent(getBaseContext(), MainActivity.class);
                } else data = getIntent();
                setResult(RESULT_OK, data);
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail, menu);
        // Returning false keeps the menu from being displayed. invalidateOptionsMenu runs this
        // again after a page loads or the collect state changes.
        if (menuReady) menu.findItem(R.id.menu_collect).setTitle(collectText);
        return menuReady;
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before it is stopped and destroyed.
        // onPageFinished tests getParent, so a late callback after this point does nothing.
        ViewParent viewParent = binding.webViewContent.getParent();
        if (viewParent != null)
            ((ViewGroup) viewParent).removeView(binding.webViewContent);

        binding.webViewContent.stopLoading();
        binding.webViewContent.getSettings().setJavaScriptEnabled(false);
        binding.webViewContent.clearHistory();
        binding.webViewContent.removeAllViews();
        binding.webViewContent.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(ResetFontSizeEvent event) {
        applyFontSize();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_collect:
                // The collect label adds a collect, and any other title asks to confirm removal.
                if (TextUtils.equals(item.getTitle(), "收藏")) {
                    collect();
                } else {
                    showUncollectDialog();
                }
                break;
            case R.id.menu_share:
                share();
                break;
            case R.id.menu_size:
                FontSizeDialog.showFontSizeDialog(this);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated screen shows the detail and the label without a network call.
        outState.putParcelable("info", lawDetailInfo);
        outState.putString("collect", collectText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Default label until the collect check or the saved state says otherwise.
        collectText = "收藏";
        Intent intent = getIntent();
        // Collect results and detail results both come back through these observers on the main
        // thread.
        viewModel.getCollectState().observe(this, state -> onCollectStateChanged(state));
        viewModel.getDetail().observe(this, info -> onDetailLoaded(info));

        detailId = intent.getStringExtra("detial_id");
        // On recreation only saved data is used and nothing is requested. If no info was saved,
        // nothing is shown or fetched here.
        if (savedInstanceState != null) {
            collectText = savedInstanceState.getString("collect");
            if ((lawDetailInfo = savedInstanceState.getParcelable("info")) != null) {
                showDetail(lawDetailInfo);
            }
        } else {
            viewModel.checkCollected(AppUtils.getMobile(), AppUtils.getToken(), detailId);
            loadDetail(detailId);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(DetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.imgBack.setOnClickListener(this);

        binding.webViewContent.setWebViewClient(new DetailWebViewClient());
        binding.webViewContent.setDownloadListener(new ViewDownloadListener());
        binding.bottomButton.setOnClickListener(this);

        // Zoom is off here; applyFontSize turns setSupportZoom on after each page load.
        webSettings = binding.webViewContent.getSettings();
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
    }

    private void collect() {
        // An empty token means the user is not signed in, so a login dialog with request code 101
        // is shown instead of calling the view model.
        if (!TextUtils.isEmpty(AppUtils.getToken())) {
            viewModel.addCollect(AppUtils.getMobile(), AppUtils.getToken(), detailId);
        } else {
            showLoginDialog(false, Operate.COLLECT);
        }
    }

    private void onPageLoaded() {
        if (binding == null) return;
        viewModel.isLoadFailed.set(false);
        viewModel.isLoading.set(false);
        applyFontSize();
        // Rebuilding the menu and setting menuReady make the toolbar items available once the
        // first page has finished.
        invalidateOptionsMenu();
        menuReady = true;
    }

    private void onCollectStateChanged(CollectState s) {
        // The operate string tells which request this state answers: "detail" is the initial
        // check, while "add" and "del" are the results of collecting and removing.
        if (TextUtils.equals(s.getOperate(), "detail")) {
            if (s.isSuccess()) collectText = "取消收藏";
            else collectText = "收藏";
        } else if (TextUtils.equals(s.getOperate(), "add")) {
            if (s.isSuccess()) {
                collectText = "取消收藏";
                showToast("收藏成功");
            } else {
                // A failed add with no stored mobile or token is treated as a login problem and
                // offers login with request 101; otherwise it is a plain failure.
                if (TextUtils.isEmpty(AppUtils.getMobile()) || TextUtils.isEmpty(AppUtils.getToken())) {
                    showLoginDialog(false, Operate.COLLECT);
                } else showToast("收藏失败");
            }
            // The add event is posted after every add result, success or failure, carrying the
            // current lawDetailInfo.
            LoadCollectEvent loadCollectEvent = new LoadCollectEvent(LoadCollectEvent.CollectMode.ADD);
            loadCollectEvent.setLawInfo(lawDetailInfo);
            EventBus.getDefault().post(loadCollectEvent);
        } else if (TextUtils.equals(s.getOperate(), "del")) {
            String msg;
            if (s.isSuccess()) {
                collectText = "收藏";
                msg = "取消收藏成功";
            } else {
                msg = "取消收藏失败";
            }
            showToast(msg);
            LoadCollectEvent loadCollectEvent = new LoadCollectEvent(LoadCollectEvent.CollectMode.DELETE);
            loadCollectEvent.setLawInfo(lawDetailInfo);
            EventBus.getDefault().post(loadCollectEvent);
        }
        // Rebuilds the menu so the collect item shows the new collectText.
        invalidateOptionsMenu();
    }

    private void onDetailLoaded(LawDetailInfo info) {
        //  获取数据后的显示
        viewModel.isLoading.set(false);
        // A null detail is treated as needing sign-in. The dialog uses request code 100 and its
        // close button finishes this screen.
        if (info != null) {
            lawDetailInfo = info;
            showDetail(info);
        } else showLoginDialog(true, Operate.LOOK);
    }

    private void confirmUncollect(View v) {
        viewModel.removeCollect(AppUtils.getMobile(), AppUtils.getToken(), detailId);
    }

    private void openLogin(int reqCode, View v) {
        Intent toLogin = new Intent(getBaseContext(), LoginActivity.class);
        startActivityForResult(toLogin, reqCode);
    }

    private void openRegister(int reqCode, View v) {
        Intent toRegister = new Intent(getBaseContext(), RegisterActivity.class);
        startActivityForResult(toRegister, reqCode);
    }

    /**
     * Only the view-needs-login dialog passes true, so closing the collect dialog keeps this
     * screen open.
     */
    private void finishIfClosable(boolean canClosed, View v) {
        if (canClosed) {
            finish();
        }
    }

    private void share() {
        if (shareHelper == null) {
            shareHelper = new SharePopupWindow(this);
        }
        // Reads lawDetailInfo directly, so sharing needs a loaded detail; the law's http address
        // is passed as both of the last two arguments.
        shareHelper.showAt(
            binding.rootLayout,
            false,
            lawDetailInfo.getTitle(),
            lawDetailInfo.getHttp(),
            lawDetailInfo.getHttp());
    }

    private void applyFontSize() {
        binding.titleText.setTextSize(AppUtils.getTitleSize());
        binding.subtitleText.setTextSize(AppUtils.getSubSize());
        webSettings.setSupportZoom(true); // 设置WebView左右缩放控件
        float textSize = AppUtils.getContentSize();
        double density = ScreenUtils.getDensity();
        float sp = ScreenUtils.spToPx((int) textSize);
        // Text zoom is a percentage from the stored content size: spToPx gives pixels, which are
        // multiplied by 2, or by 1.4 at density 4.0 or more. If spToPx returns 48, textZoom is 96
        // below density 4.0 and 67 at or above it.
        int textZoom = density >= 4.0 ? (int) (sp * 1.4) : (int) (sp * 2F);
        webSettings.setTextZoom(textZoom);
    }

    private void showDetail(LawDetailInfo info) {
        Log.i("DetailActivity", "setData: " + info);
        binding.setDetailInfo(info);

        // The notice is added to the page only, not to info, so a detail saved and shown again
        // still ends with it once.
        // The law's own address is the base URL, so relative links and resources resolve against
        // it.
        binding.webViewContent.loadDataWithBaseURL(
            info.getHttp(),
            info.getMainText() +
            "<br /><br /><br /><p style=\"font-family:times;color:DimGray \">本APP所载政策法规仅供参考，请以国家公布的正式文件（文本）为准。</p>",
            "text/html",
            "utf-8",
            "");
        binding.webViewContent.requestFocus();
    }

    private void showUncollectDialog() {
        new MessageDialog(this)
            .setMessage("确定取消收藏吗？")
            .setFirstButton("确定", this::confirmUncollect)
            .setSecondButton("取消", null)
            .showDialog();
    }

    private void showLoginDialog(boolean canClosed, Operate op) {
        MessageDialog dlg = new MessageDialog(this);
        // onActivityResult uses this code to decide between reloading the detail (100) and
        // retrying the collect (101).
        int reqCode = op == Operate.LOOK ? 100 : 101;
        dlg.setMessage("注册/登录后继续查看")
            .setFirstButton(getResources().getString(R.string.login), v -> openLogin(reqCode, v))
            .setSecondButton(getResources().getString(R.string.register), v -> openRegister(reqCode, v))
            .setCloseButton(true, v -> finishIfClosable(canClosed, v))
            .showDialog();
    }

    private void showLoadError() {
        // Clears loading and marks the load as failed, with the bottom button offering a retry.
        binding.bottomButton.setText("出错了，点击重试");
        viewModel.isLoading.set(false);
        viewModel.isLoadFailed.set(true);
    }

    private void showLoading() {
        viewModel.isLoading.set(true);
    }

    // 加载显示数据的方法
    public void loadDetail(String lawId) {

        // Without a network no request is sent; the bottom button shows the offline message and
        // isLoadFailed is left as it was.
        if (!AppUtils.isNetworkAvailable(this)) {
            viewModel.isLoading.set(false);
            binding.bottomButton.setVisibility(View.VISIBLE);
            binding.bottomButton.setText("未检测到网络连接，请连接到网络后重试");
        } else {
            showLoading();

            // The answer arrives through the getDetail observer in onDetailLoaded.
            viewModel.loadDetail(AppUtils.getMobile(), AppUtils.getToken(), lawId);

        }
    }

    // 设置打开的网页继承Ｗeb,不是跳转到第三方浏览器
    private class DetailWebViewClient extends WebViewClient {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        //在webview中打开链接的方法
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true after loadUrl means the WebView does not also carry out the original
            // navigation; the String overload below is the one older platforms call.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        //在webview中打开链接的方法
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        // 页面加载完毕之后的动作
        @Override
        public void onPageFinished(WebView view, String url) {
            // Skipped once onDestroy has detached the WebView. Otherwise the screen scrolls back
            // to the top so a newly loaded page starts at its beginning.
            if (view.getParent() != null) {
                onPageLoaded();
                DetailActivity.this.binding.scrollView.smoothScrollTo(0, 0);
            }
        }

        //页面开始加载的动作
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 刚进入的时候显示界面
            showLoading();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Called for any failed request the page makes. Only a failed main document switches
            // to the error state; a failed image or other resource leaves the law readable.
            if (request.isForMainFrame()) showLoadError();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses to load the page over a certificate error, and the screen
            // switches to the error state.
            handler.cancel();
            showLoadError();
        }
    }

    class ViewDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            Timber.tag("tag").d("url=%s", url);
            Timber.tag("tag").d("userAgent=%s", userAgent);
            Timber.tag("tag").d("contentDisposition=%s", contentDisposition);
            Timber.tag("tag").d("mimetype=%s", mimetype);
            Timber.tag("tag").d("contentLength=%s", contentLength);

            // The download is handed to whatever app handles ACTION_VIEW for the URL. If none
            // does, the page stays as it is.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
