/*
 * Drives the search screen from the home search box and checks three things: its list text, the
 * toast for an empty key, and the SearchHistory rows stored in LitePal. On the first visit the
 * list shows only hot tags. Searches are made through the editor's search action, a hot tag is
 * tapped on a second visit, and finally typed text is searched with the tv_cancle view. The
 * default time zone is moved between two searches so that history order cannot come from comparing
 * weekday names, and it is restored after each test.
 */
package com.beldalia.lawsandregulations;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.mvvm.model.db.SearchHistory;
import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: search from Home's search box, with the history (latest first) and the industry's hot tags. */
public class SearchTest extends AppTest {

    /**
     * Saved when JUnit creates the test instance, before the test body changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void searchKeepsHistoryAndSearchesHotTags() {
        MainActivity main = launchToMain("药品");
        main.findViewById(R.id.search_edit_text).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        // With no history yet, the list holds only the hot-tag header and its three tags.
        waitFor(() -> text(search.findViewById(R.id.search_history_recycler_view)).equals("热门搜索\n注册\n生产\n流通\n"));

        EditText key = search.findViewById(R.id.edit_key);
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("关键词不能为空", ShadowToast.getTextOfLatestToast());
        String registered = "药品注册管理法（示例）\n药品上市前的申请、审评与批准\n药品注册审评条例（示例）\n审评程序、时限与公开\n"
                + "药品注册资料要求（示例）\n申报资料的格式与内容\n没有更多了\n";
        searchFor(search, "注册", registered);
        // the phone moves 26 h of zones between two searches, so that their weekday names sort against their time
        long now = System.currentTimeMillis();
        TimeZone west = TimeZone.getTimeZone("GMT-12:00"), east = TimeZone.getTimeZone("GMT+14:00");
        // The zones are 26 hours apart, so their weekday names differ at any moment. For example,
        // Mon in the west and Tue in the east makes westFirst false, so the earlier search gets
        // the name that sorts later.
        boolean westFirst = weekday(west, now).compareTo(weekday(east, now)) > 0;
        TimeZone.setDefault(westFirst ? west : east);
        searchFor(search, "生产", "药品生产监督法（示例）\n生产企业的许可、检查与责任\n药品生产许可条例（示例）\n"
                + "生产许可证的申领、变更与注销\n药品生产检查通知（示例）\n年度生产检查的安排\n没有更多了\n");
        TimeZone.setDefault(westFirst ? east : west);
        searchFor(search, "注册", registered);
        // Repeating 注册 leaves two rows, not three.
        assertEquals(2, DataSupport.findAll(SearchHistory.class).size());
        search.findViewById(R.id.tv_cancle).performClick();
        assertTrue(search.isFinishing());

        main.findViewById(R.id.search_edit_text).performClick();
        SearchActivity again = next(main, SearchActivity.class);
        RecyclerView chips = again.findViewById(R.id.search_history_recycler_view);
        waitFor(() -> text(chips).contains("流通"));
        assertEquals("最近搜索\n注册\n生产\n热门搜索\n注册\n生产\n流通\n", text(chips));
        // Child 6 counts the header, two recent rows, the second header, then 注册 and 生产, landing
        // on the hot tag 流通.
        chips.getChildAt(6).performClick();
        waitFor(() -> text(again.findViewById(R.id.laws_recycler_view))
                .equals("药品流通秩序条例（示例）\n批发、零售与运输的秩序\n药品经营流通规定（示例）\n经营场所、储存与票据\n没有更多了\n"));
        List<SearchHistory> tag = DataSupport.where("name=?", "流通").find(SearchHistory.class);
        assertEquals("103", tag.get(0).getcId());

        // text typed after a tag and 搜索 search the box's words alone, as the search key does
        EditText box = again.findViewById(R.id.edit_key);
        // The tag tap left 流通 in the box, so appending gives 流通秩序, the name checked below.
        box.append("秩序");
        again.findViewById(R.id.tv_cancle).performClick();
        waitFor(() -> text(again.findViewById(R.id.laws_recycler_view))
                .equals("药品流通秩序条例（示例）\n批发、零售与运输的秩序\n没有更多了\n"));
        assertEquals("历史搜索", DataSupport.where("name=?", "流通秩序").find(SearchHistory.class).get(0).getCate());
    }

    /**
     * Locale.US fixes English short names, so the comparison does not depend on the device locale.
     */
    private static String weekday(TimeZone zone, long time) {
        SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.US);
        format.setTimeZone(zone);
        return format.format(new Date(time));
    }

    /** Types the keyword and presses the soft keyboard's search key, which sends no KeyEvent. */
    private static void searchFor(SearchActivity search, String keyword, String shown) {
        EditText key = search.findViewById(R.id.edit_key);
        key.setText(keyword);
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View laws = search.findViewById(R.id.laws_recycler_view);
        waitFor(() -> text(laws).equals(shown));
    }
}
