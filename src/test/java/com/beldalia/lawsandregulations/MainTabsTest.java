/*
 * Launches MainActivity with a chosen industry through the inherited launchToMain, then clicks the
 * bottom tabs and reads each tab's fragment back as text. openTab clicks a tab and asserts that,
 * among the four tags, only that tab's fragment is visible. pick opens the SimpleSpinner's popup
 * and clicks the row for an industry. The chosen industry is read back from the config
 * SharedPreferences under trad_id, which ties a pick on one tab to what the other tabs show.
 */
package com.beldalia.lawsandregulations;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.util.SimpleSpinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the bottom tabs, the back key, and the industry chosen on one tab followed by the others. */
public class MainTabsTest extends AppTest {

    /** Taps the tab and returns the text of the one fragment then shown, checking the other tabs are hidden. */
    private static String openTab(MainActivity main, int itemId, String tag) {
        main.findViewById(itemId).performClick();
        waitFor(() -> true);
        for (String other : new String[]{"home", "classify", "collect", "setting"}) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(other);
            // For each tag, visibility must match whether it is the requested tag. A fragment
            // never added counts as not visible, so tabs not yet opened pass.
            assertEquals(other, other.equals(tag), f != null && f.isVisible());
        }
        // Reads the tab's whole view as text through the inherited text helper. Callers match on
        // substrings or on newline-separated prefixes.
        return text(main.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    /** Opens the spinner's drop-down and taps the row with the industry's name. */
    private static void pick(View root, String name) {
        SimpleSpinner spinner = root.findViewById(R.id.trad_spinner);
        spinner.performClick();
        waitFor(() -> true);
        // The drop-down is the newest PopupWindow Robolectric recorded for the application, so it
        // has to be fetched right after the click that opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.lv);
        for (int i = 0; i < list.getCount(); i++) {
            // A row's text ends in a newline, so the name is matched with one appended. Only rows
            // that getChildAt returns a view for are searched.
            if (text(list.getChildAt(i)).equals(name + "\n")) {
                // Position and id are both passed as i, and the popup must close after the click.
                list.performItemClick(list.getChildAt(i), i, i);
                waitFor(() -> true);
                assertFalse(popup.isShowing());
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String tradId() {
        // This is null until some industry has been stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).getString("trad_id", null);
    }

    @Test
    public void tabsShowTheirFragmentsAndBackAsksAgain() {
        MainActivity main = launchToMain("食品");
        // The home list fills in asynchronously, so the check is retried through waitFor until a
        // known law title appears.
        waitFor(() -> openTab(main, R.id.home, "home").contains("食品安全法（示例）"));
        // the search box is white: its hint is an opaque grey, not the dark toolbar's translucent white
        int hint = ((TextView) main.findViewById(R.id.search_edit_text)).getCurrentHintTextColor();
        // An alpha of 0xFF with a green channel below 0xC0 marks the hint as opaque grey, not
        // translucent or near white. The hex value serves as the failure message.
        assertTrue(Integer.toHexString(hint), Color.alpha(hint) == 0xFF && Color.green(hint) < 0xC0);
        assertTrue(openTab(main, R.id.classify, "classify").contains("食品环节"));
        assertTrue(openTab(main, R.id.collect, "collect").startsWith("食品\n"));
        assertTrue(openTab(main, R.id.settup, "setting").contains("字体大小\n清除缓存"));
        assertTrue(openTab(main, R.id.home, "home").contains("食品安全生产条例（示例）"));

        // A down event and an up event make one back press. The first press only shows the toast,
        // and the activity stays open.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void industryChosenOnOneTabIsFollowedByTheOthers() {
        MainActivity main = launchToMain("药品");
        waitFor(() -> openTab(main, R.id.home, "home").contains("药品注册管理法（示例）"));

        pick(main.getSupportFragmentManager().findFragmentByTag("home").getView(), "食品");
        // Choosing 食品 stores its code 13 as trad_id.
        assertEquals("13", tradId());
        // Home reloads after the pick, so its new first lines are awaited, and the old industry's
        // law must be gone.
        waitFor(() -> openTab(main, R.id.home, "home").startsWith("食品\n法律法规\n食品安全法（示例）"));
        assertFalse(openTab(main, R.id.home, "home").contains("药品注册管理法"));
        String classify = openTab(main, R.id.classify, "classify");
        // The classify tab shows the new industry without a pick of its own, with its 环节 rows in
        // order.
        assertTrue(classify, classify.startsWith("食品\n食品环节\n法律效力\n综合\n注册\n生产\n流通\n使用\n其他\n"));

        // A pick on the classify tab stores 12, and the collect and home tabs follow it.
        pick(main.getSupportFragmentManager().findFragmentByTag("classify").getView(), "医疗器械");
        assertEquals("12", tradId());
        assertTrue(openTab(main, R.id.classify, "classify").startsWith("医疗器械\n医疗器械环节\n"));
        assertTrue(openTab(main, R.id.collect, "collect").startsWith("医疗器械\n"));
        waitFor(() -> openTab(main, R.id.home, "home").startsWith("医疗器械\n法律法规\n医疗器械注册法（示例）"));
    }
}
