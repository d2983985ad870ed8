/*
 * Runs the home list, law detail and share flows against the stub server. Home is launched with
 * the network off to show the retry row, then read after retry. A row opens DetailActivity, whose
 * 收藏 menu asks logged-out or stale-token users to log in and then collects or uncollects. Another
 * test carries the detail across a Parcel-restored recreation and feeds it a failed image and an
 * attachment no app opens. The shareTo helper taps a target in the share popup and returns the
 * intent it started; menu reads the detail toolbar's menu.
 */
package com.beldalia.lawsandregulations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.mvvm.view.activity.DetailActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.LoginActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.constant.ApiUrls;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5, 8 and 20: the home list, the law detail (read, collect, uncollect, share) and sharing. */
public class HomeDetailTest extends AppTest {

    @Test
    public void homeListsTheIndustrysLawsAndARowOpensItsDetail() throws IOException {
        String mobile = mobile("HomeDetailTest.home");
        signUp(mobile, "pw123456");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network when home loads, the list shows the retry row instead of
        // requesting laws.
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity main = launchToMain("食品");
        View home = fragmentView(main, "home");
        waitFor(() -> text(home).contains("网络连接失败，点击重试"));
        // The network comes back before the tap so that the retry request succeeds.
        shadowOf(network).setActiveNetworkInfo(online);
        find(home, v -> v instanceof TextView && "网络连接失败，点击重试".contentEquals(((TextView) v).getText())).performClick();
        View list = home.findViewById(R.id.laws_recycler_view);
        waitFor(() -> text(list).contains("食品安全法（示例）"));
        assertEquals("食品安全法（示例）\n食品安全的基本制度\n食品安全生产条例（示例）\n生产环节的安全控制\n", text(list));

        row(list, "食品安全法（示例）").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The law id travels in the extra spelled detial_id.
        assertEquals("1301", intent.getStringExtra("detial_id"));

        // Logged out the law is read; 收藏 asks for a login, after which the law is collected.
        DetailActivity detail = start(DetailActivity.class, intent);
        WebView page = detail.findViewById(R.id.webview_content);
        // Reports the detail page as loaded, which starts the detail's law fetch; until then no
        // law data is shown.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(text(detail.getWindow().getDecorView()), text(detail.getWindow().getDecorView()).contains("食品安全法（示例）\n食品安全的基本制度"));
        waitFor(() -> menu(detail).findItem(R.id.menu_collect) != null);
        // Collecting needs a login, so logged out this shows the 注册/登录后继续查看 prompt.
        detail.onMenuItemClick(menu(detail).findItem(R.id.menu_collect));
        waitFor(() -> dialogView(detail) != null);
        assertTrue(text(dialogView(detail)).contains("注册/登录后继续查看"));
        dialogView(detail).findViewById(R.id.btnFirst).performClick();
        logIn(detail, mobile, "pw123456");
        // After the login result returns, the pending collect completes and the menu title flips
        // to 取消收藏.
        waitFor(() -> "取消收藏".contentEquals(menu(detail).findItem(R.id.menu_collect).getTitle()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailAfterLoginShowsTheLawAndCollectsUncollectsAndShares() throws IOException {
        String mobile = mobile("HomeDetailTest.detail");
        signUp(mobile, "pw123456");
        // a token the server no longer holds, as after a password reset elsewhere, gets the view prompt
        AppUtils.saveCredentials(mobile, "pw123456");
        AppUtils.saveToken("stale");
        MainActivity main = launchToMain("药品");
        View list = fragmentView(main, "home").findViewById(R.id.laws_recycler_view);
        waitFor(() -> text(list).contains("药品注册管理法（示例）"));
        row(list, "药品注册管理法（示例）").performClick();
        DetailActivity detail = next(main, DetailActivity.class);
        WebView page = detail.findViewById(R.id.webview_content);
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        waitFor(() -> dialogView(detail) != null);
        assertTrue(text(dialogView(detail)).contains("注册/登录后继续查看"));
        dialogView(detail).findViewById(R.id.btnFirst).performClick();
        logIn(detail, mobile, "pw123456");

        // The law content arrives only after the new login.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(text(detail.getWindow().getDecorView()).contains("药品注册管理法（示例）\n药品上市前的申请、审评与批准"));
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The loaded HTML holds the law's text and the disclaimer appended to it.
        assertTrue(html.contains("第一条 为了规范药品上市前的申请、审评与批准") && html.contains("本APP所载政策法规仅供参考"));
        waitFor(() -> menu(detail).findItem(R.id.menu_collect) != null);
        assertEquals("收藏", menu(detail).findItem(R.id.menu_collect).getTitle().toString());

        detail.onMenuItemClick(menu(detail).findItem(R.id.menu_collect));
        waitFor(() -> "取消收藏".contentEquals(menu(detail).findItem(R.id.menu_collect).getTitle()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // Uncollecting asks 确定取消收藏吗 before it calls the server; collecting did not.
        detail.onMenuItemClick(menu(detail).findItem(R.id.menu_collect));
        waitFor(() -> dialogView(detail) != null);
        assertTrue(text(dialogView(detail)).contains("确定取消收藏吗？"));
        dialogView(detail).findViewById(R.id.btnFirst).performClick();
        waitFor(() -> "收藏".contentEquals(menu(detail).findItem(R.id.menu_collect).getTitle()));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());

        detail.onMenuItemClick(menu(detail).findItem(R.id.menu_share));
        Intent sms = shareTo("信息");
        assertEquals("smsto:", sms.getDataString());
        // The SMS body is the law title followed directly by the law's page URL.
        assertEquals("药品注册管理法（示例）http://laws.example/law/1001.html", sms.getStringExtra("sms_body"));
    }

    @Test
    public void detailSurvivesRecreationAFailedImageAndALinkNoAppViews() {
        MainActivity main = launchToMain("食品");
        View list = fragmentView(main, "home").findViewById(R.id.laws_recycler_view);
        waitFor(() -> text(list).contains("食品安全法（示例）"));
        row(list, "食品安全法（示例）").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The controller is kept so the first activity can be saved, paused, stopped and destroyed
        // before a new one is built.
        ActivityController<DetailActivity> shown = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        WebView page = shown.get().findViewById(R.id.webview_content);
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        waitFor(() -> menu(shown.get()).findItem(R.id.menu_collect) != null);
        shown.get().onMenuItemClick(menu(shown.get()).findItem(R.id.menu_collect));
        waitFor(() -> dialogView(shown.get()) != null);

        // a rotation with the login prompt up: the state goes through a Parcel, as when Android keeps it
        Bundle state = new Bundle();
        // Saves state with the login prompt showing, then tears the activity down as a rotation
        // does.
        shown.saveInstanceState(state).pause().stop().destroy();
        Parcel parcel = Parcel.obtain();
        // Writing and reading the Bundle through a Parcel fails on any state that cannot be
        // parcelled, which an in-memory Bundle would let through.
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // The restored Bundle needs the app's class loader to rebuild the app's own Parcelable
        // values.
        restored.setClassLoader(DetailActivity.class.getClassLoader());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup(restored).get();
        WebView restoredPage = detail.findViewById(R.id.webview_content);
        // the page loaded at creation finishes, as a WebView reports it
        shadowOf(restoredPage).getWebViewClient().onPageFinished(restoredPage, null);
        waitFor(() -> true);
        // After recreation the login prompt is not shown again.
        assertNull(dialogView(detail));
        assertTrue(text(detail.getWindow().getDecorView()).contains("食品安全法（示例）\n食品安全的基本制度"));
        String html = shadowOf(restoredPage).getLastLoadDataWithBaseURL().data;
        // Equal first and last index means the restored page does not hold a second copy of the
        // disclaimer.
        assertEquals(html.indexOf("本APP所载政策法规仅供参考"), html.lastIndexOf("本APP所载政策法规仅供参考"));

        // an image of the law's page that fails to load leaves the law shown
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame") ? false : null);
        shadowOf(restoredPage).getWebViewClient().onReceivedError(restoredPage, image, null);
        assertTrue(text(detail.getWindow().getDecorView()).contains("食品安全法（示例）\n食品安全的基本制度"));

        // an attachment of a type that no installed app views leaves the law open
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A PDF attachment that no installed app views must leave the detail screen open.
        shadowOf(restoredPage).getDownloadListener().onDownloadStart("http://laws.example/law/1301.pdf", "", "", "application/pdf", 1024);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void shareOffersSmsAndWeChatNeedsWeChat() {
        MainActivity main = launchToMain("化妆品");
        Menu menu = ((Toolbar) fragmentView(main, "home").findViewById(R.id.toolbar)).getMenu();
        for (String weChat : new String[]{"微信好友", "微信朋友圈"}) {
            // Resetting the toasts makes the latest one belong to this round.
            ShadowToast.reset();
            main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_share_app));
            // Null means no activity was started when 微信 is not installed.
            assertNull(shareTo(weChat));
            assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        }
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_share_app));
        Intent sms = shareTo("信息");
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        // The app share's SMS body is 分享 followed directly by the download URL.
        assertEquals("分享http://203.0.113.10/down/app-debug.apk", sms.getStringExtra("sms_body"));
    }

    /** Taps the labelled target of the share popup just shown; returns what it started, if anything. */
    private static Intent shareTo(String label) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup lays out its targets in a GridView with id share_grid.
        GridView grid = popup.getContentView().findViewById(R.id.share_grid);
        int position = 0;
        while (!text(grid.getAdapter().getView(position, null, grid)).equals(label + "\n")) position++;
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // Tapping a target always closes the popup, whether or not it starts anything.
        assertFalse(popup.isShowing());
        // Takes the start recorded on the application, or null when the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Menu menu(DetailActivity detail) {
        // The detail's menu items live on its Toolbar, so tests reach 收藏 and 分享 through it rather
        // than an options menu.
        return ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
    }
}
