/*
 * Checks the pages reached from settings through Robolectric: the font size dialog and its saved
 * sizes, cache clearing, help answers, feedback validation, the about page's licence overlay, the
 * company page, and the privacy dialog's links. Each test starts from launchToMain or the splash
 * screen and moves between activities with next. The private helpers find rows by their text, tap
 * spans inside a TextView, and send a back key. Screens are read through text, whose expected
 * strings hold one line per item, and toasts through ShadowToast.
 */
package com.beldalia.lawsandregulations;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.mvvm.model.api.client.HttpClientFactory;
import com.beldalia.lawsandregulations.mvvm.view.activity.AboutActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.AboutPharmnetActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.ChooseTradActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.FeedBackActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.HelpActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.OtherPrivacyActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.PrivacyPolicyActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.SplashActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.UserAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 15 to 19: the font size dialog, clearing the cache, feedback, help, and the about, company,
 * agreement and privacy pages.
 */
public class SettingsPagesTest extends AppTest {

    @Test
    public void fontSizeFromHomeMenuRedrawsRowsAndIsReadBack() {
        MainActivity main = launchToMain("食品");
        View home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        waitFor(() -> home.findViewById(R.id.tv_title) != null);
        // getTextSize is in pixels, so sp values are multiplied by scaledDensity; the default
        // title is 18 sp.
        float sp = main.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(18 * sp, ((TextView) home.findViewById(R.id.tv_title)).getTextSize(), 0.01);

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_size, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Medium is preselected when nothing has been chosen yet.
        assertTrue(((RadioButton) dialog.findViewById(R.id.medium_button)).isChecked());
        dialog.findViewById(R.id.biggest_button).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        SharedPreferences config = main.getSharedPreferences("config", Context.MODE_PRIVATE);
        // The biggest choice stores three sizes at once: content 20, title 22 and subhead 18 sp.
        assertEquals(20f, config.getFloat("content_size", 0), 0);
        assertEquals(22f, config.getFloat("title_size", 0), 0);
        assertEquals(18f, config.getFloat("sub_size", 0), 0);
        // Advances the main looper 100 ms so queued redraw work runs before the rows are measured
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(22 * sp, ((TextView) home.findViewById(R.id.tv_title)).getTextSize(), 0.01);
        assertEquals(18 * sp, ((TextView) home.findViewById(R.id.tv_sub_head)).getTextSize(), 0.01);

        // The settings row opens a new dialog, which must read the saved choice back rather than
        // the default.
        clickRow(openSettings(main), "字体大小");
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        assertTrue(((RadioButton) again.findViewById(R.id.biggest_button)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.medium_button)).isChecked());
    }

    @Test
    public void clearCacheDeletesTheCacheFiles() throws Exception {
        MainActivity main = launchToMain("药品");
        View settings = openSettings(main);
        File dir = new File(HttpClientFactory.cachePath);
        dir.mkdirs();
        File entry = new File(dir, "clear-cache-entry");
        try (RandomAccessFile file = new RandomAccessFile(entry, "rw")) {
            // 2621440 bytes is 2.5 × 1024 × 1024, which the toast below shows as 2.50MB.
            file.setLength(2621440);
        }

        clickRow(settings, "清除缓存");
        // The confirm dialog is a DialogFragment, looked up by the tag it is shown with.
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(text(confirm.getView()).contains("确定要清除缓存吗?"));
        confirm.getView().findViewById(R.id.btnFirst).performClick();
        // An always-true condition is used only to let work queued by the click run before the
        // checks.
        waitFor(() -> true);

        assertFalse(entry.exists());
        // Only plain files are counted, so subdirectories left in the cache path do not fail this
        // check.
        assertEquals(0, dir.listFiles(File::isFile).length);
        assertEquals("成功清除2.50MB缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpListsTheSeededQuestionsAndShowsAnAnswer() {
        HelpActivity help = openHelp("化妆品");
        View list = help.findViewById(R.id.questionRecyclerView);
        assertEquals("附件无法查看\n如何调整字体大小\n", text(list));

        clickRow(list, "如何调整字体大小");
        View answer = help.findViewById(R.id.answerView);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("如何调整字体大小\n在设置中点击字体大小即可调整\n", text(answer));
        // Advances 400 ms of looper time so the switch from list to answer has finished before
        // questionView is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, help.findViewById(R.id.questionView).getVisibility());

        // The first back returns from the answer to the list without leaving; only the second
        // finishes the activity.
        help.findViewById(R.id.img_back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.questionView).getVisibility());
        assertFalse(help.isFinishing());
        help.findViewById(R.id.img_back).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void feedbackChecksItsFieldsThenSubmits() {
        HelpActivity help = openHelp("药品");
        help.findViewById(R.id.btn_feedback).performClick();
        FeedBackActivity feedback = next(help, FeedBackActivity.class);
        EditText intro = feedback.findViewById(R.id.edit_intro);
        EditText contact = feedback.findViewById(R.id.edit_contact);
        View submit = feedback.findViewById(R.id.btn_submit);

        // Whitespace-only text counts as blank, and it is checked before the contact field.
        intro.setText("  ");
        submit.performClick();
        assertEquals("不能提交空白的意见", ShadowToast.getTextOfLatestToast());
        intro.setText("希望收录更多地方性法规");
        submit.performClick();
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());

        contact.setText("not a contact");
        submit.performClick();
        // The invalid contact is reported after a wait, and the screen stays open.
        waitFor(() -> "联系方式有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());

        contact.setText("13900000019");
        // The keyboard's done action on the contact field submits, like the button.
        contact.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Success is toasted first, and the screen finishes only afterwards.
        assertFalse(feedback.isFinishing());
        waitFor(feedback::isFinishing);
    }

    @Test
    public void aboutShowsTheVersionAndTheLicenceOverlay() {
        MainActivity main = launchToMain("医疗器械");
        View settings = openSettings(main);
        clickRow(settings, "关于我们");
        AboutActivity about = next(main, AboutActivity.class);
        // The version label shows AppContext.appVersion unchanged.
        assertEquals(AppContext.appVersion, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        View overlay = about.findViewById(R.id.rlCertificate);
        assertEquals(View.GONE, overlay.getVisibility());
        about.findViewById(R.id.tvShowCertificate).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        about.findViewById(R.id.ibtnClose).performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        about.findViewById(R.id.tvShowCertificate).performClick();
        // With the overlay open, back closes it first; a second back finishes the page.
        pressBack(about);
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(about.isFinishing());
        pressBack(about);
        assertTrue(about.isFinishing());

        clickRow(settings, "公司简介");
        AboutPharmnetActivity company = next(main, AboutPharmnetActivity.class);
        assertTrue(text(company.getWindow().getDecorView()).contains("本APP由本公司开发和维护"));
    }

    @Test
    public void privacyDialogLinksOpenTheAgreementAndPolicyPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the chooser only after a wait, so the test polls for the started
        // intent.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ChooseTradActivity choose = next(splash, ChooseTradActivity.class);
        DialogFragment privacy = (DialogFragment) choose.getSupportFragmentManager().findFragmentByTag("privacy");
        waitFor(() -> privacy.getDialog() != null && privacy.getDialog().isShowing());
        TextView content = privacy.getDialog().findViewById(R.id.tvContent);

        tapLink(content, "《用户协议》");
        UserAgreementActivity agreement = next(choose, UserAgreementActivity.class);
        assertTrue(text(agreement.findViewById(R.id.tvUserAgreement)).startsWith("请务必认真阅读和理解本《用户协议》"));

        tapLink(content, "《隐私政策》");
        PrivacyPolicyActivity policy = next(choose, PrivacyPolicyActivity.class);
        WebView policyPage = policy.findViewById(R.id.webView);
        // The link loads the policy URL into the WebView rather than a local page.
        assertEquals("https://privacy.example/privacy.html", shadowOf(policyPage).getLastLoadedUrl());
        // the policy page redirected elsewhere, so there is no page to go back to: toolbar back leaves
        policyPage.clearHistory();
        shadowOf(policyPage).pushEntryToHistory("https://privacy.example/privacy/");
        // The toolbar's navigation button is found as its ImageButton child.
        find(policy.findViewById(R.id.toolbar2), v -> v instanceof ImageButton).performClick();
        assertTrue(policy.isFinishing());

        tapLink(content, "MobSDK");
        OtherPrivacyActivity mob = next(choose, OtherPrivacyActivity.class);
        // The MobSDK link opens a page loaded from the app's assets.
        assertEquals("file:android_asset/mob.html", shadowOf((WebView) mob.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Opens help through the settings row of a fresh main screen for the given industry.
     */
    private static HelpActivity openHelp(String industry) {
        MainActivity main = launchToMain(industry);
        clickRow(openSettings(main), "帮助与反馈");
        return next(main, HelpActivity.class);
    }

    /**
     * Robolectric does not route touches to spans, so the span over the label is found by offset
     * and its onClick is called directly. Exactly one span must cover the label, and the label is
     * the failure message.
     */
    private static void tapLink(TextView view, String label) {
        int at = view.getText().toString().indexOf(label);
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(at, at + label.length(), ClickableSpan.class);
        assertEquals(label, 1, spans.length);
        spans[0].onClick(view);
    }

    /**
     * Both key down and key up are sent, since the activity handles back on the up event after a
     * tracked down.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Scans the touchable views for a TextView whose text equals the label, and the last match
     * wins. contentEquals compares styled text by its characters.
     */
    private static void clickRow(View parent, String label) {
        View row = null;
        for (View v : parent.getTouchables()) {
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) row = v;
        }
        assertTrue("no row " + label, row instanceof TextView);
        row.performClick();
        // Lets work queued by the click run, so started activities and dialogs are there when the
        // caller looks.
        waitFor(() -> true);
    }
}
