/*
 * Covers the launcher's routing. A first run goes to the industry chooser, whose privacy dialog
 * must be accepted before categories and help questions are stored and an industry can be picked.
 * Recreating the chooser while the dialog is up must show it only once. A later launch refreshes
 * the categories from the server and goes straight to MainActivity with the saved industry. State
 * is read back from the config preferences and LitePal tables.
 */
package com.beldalia.lawsandregulations;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.model.db.Question;
import com.beldalia.lawsandregulations.mvvm.view.activity.ChooseTradActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.SplashActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the launcher's routing, the category download, privacy consent and the industry choice. */
public class StartupTest extends AppTest {

    @Test
    public void firstRunAsksConsentThenStoresTheChosenIndustry() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ChooseTradActivity choose = next(splash, ChooseTradActivity.class);
        assertTrue(splash.isFinishing());
        waitFor(() -> choose.getSupportFragmentManager().findFragmentByTag("privacy") != null);
        Dialog dialog = ((DialogFragment) choose.getSupportFragmentManager().findFragmentByTag("privacy")).getDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.getWindow().getDecorView()).contains("《隐私政策》"));

        // Declining only toasts: the dialog stays open and permission stays false.
        dialog.findViewById(R.id.btn_cancle).performClick();
        waitFor(() -> true);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您需同意以后才能使用"));
        assertTrue(dialog.isShowing());
        assertFalse(config().getBoolean("permission", false));

        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> !dialog.isShowing());
        assertTrue(config().getBoolean("permission", false));
        // Consent triggers the download: 38 categories, 5 of them industries, and 2 help
        // questions.
        assertEquals(38, DataSupport.findAll(Cate.class).size());
        assertEquals(5, DataSupport.where("cate=?", "行业").find(Cate.class).size());
        assertEquals(2, DataSupport.findAll(Question.class).size());

        choose.findViewById(R.id.drug_radio_button).performClick();
        choose.findViewById(R.id.btn_enter).performClick();
        // The drug button saves industry code 11 and passes its Cate to MainActivity as the trad
        // extra.
        assertEquals("11", config().getString("trad_id", null));
        Intent toMain = shadowOf(choose).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals("药品", ((Cate) toMain.getParcelableExtra("trad")).getName());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void chooserRecreatedWhileAskingAsksOnceAndTheConsentCounts() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toChoose = shadowOf(splash).getNextStartedActivity();
        // recreate rebuilds the chooser while the privacy dialog is up; only one fragment may be
        // present afterwards.
        ChooseTradActivity choose = Robolectric.buildActivity(ChooseTradActivity.class, toChoose).setup().recreate().get();
        waitFor(() -> true);
        List<Fragment> asking = choose.getSupportFragmentManager().getFragments();
        assertEquals(1, asking.size());
        ((DialogFragment) asking.get(0)).getDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> choose.getSupportFragmentManager().getFragments().isEmpty());
        // Consent given in the recreated chooser still downloads the industries.
        assertEquals(5, DataSupport.where("cate=?", "行业").find(Cate.class).size());
    }

    @Test
    public void laterLaunchReplacesCategoriesFromServerAndOpensSavedIndustry() {
        // A first launch saves 医疗器械 as the industry; finishing the activity leaves its config in
        // place for the next launch.
        launchToMain("医疗器械").finish();
        // The local categories are made stale: the saved industry's row, code 12, is removed and
        // an unknown one is added.
        DataSupport.deleteAll(Cate.class, "cate=? and code=?", "行业", "12");
        new Cate("99", "行业", "99", "旧行业", "1", "2017-01-01 00:00:00", "2017-01-01").save();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Cate trad = intent.getParcelableExtra("trad");
        // The saved industry is found again with code 12 although its local row was deleted, so
        // the list came back from the server.
        assertEquals("医疗器械", trad.getName());
        assertEquals("12", trad.getCode());
        assertTrue(splash.isFinishing());
        // The count is back to 38 and the stale row is gone, so categories are replaced, not
        // merged.
        assertEquals(38, DataSupport.findAll(Cate.class).size());
        assertTrue(DataSupport.where("name=?", "旧行业").find(Cate.class).isEmpty());
        assertTrue(config().getBoolean("data_ready", false));
    }
}
