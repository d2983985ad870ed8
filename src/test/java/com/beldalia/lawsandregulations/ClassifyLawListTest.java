/*
 * Drives the Classify tab of the 药品 industry end to end. It taps the 注册 tile, resolves the
 * implicit LIST intent to LawListActivity, and checks paging with its trailing row. It also checks
 * both drop-down filters, keyword search with its empty-key toast and the LitePal search history.
 * The helpers read list titles by the tv_title of each laid-out row and pick spinner entries from
 * the latest popup.
 */
package com.beldalia.lawsandregulations;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.model.db.SearchHistory;
import com.beldalia.lawsandregulations.mvvm.view.activity.LawListActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: a 环节 tapped on the Classify tab opens the law list; its two filters, keyword and paging. */
public class ClassifyLawListTest extends AppTest {

    @Test
    public void classifyOpensFilteredPagedLawList() {
        MainActivity main = launchToMain("药品");
        main.findViewById(R.id.classify).performClick();
        // Runs the work the tab switch queued so the Classify grid is laid out before it is read.
        waitFor(() -> true);
        assertEquals("药品环节", ((TextView) main.findViewById(R.id.rbtn1)).getText().toString());
        RecyclerView grid = main.findViewById(R.id.rv_classify);
        assertEquals("综合\n研发\n注册\n生产\n流通\n使用\n其他\n", text(grid));
        // The children are the tiles in the order just asserted, so index 2 is 注册.
        grid.getChildAt(2).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.beldalia.laws.action.LIST", intent.getAction());
        assertEquals(LawListActivity.class.getName(),
                main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        LawListActivity list = start(LawListActivity.class, intent);
        // 注册 (1113) with every 法律效力; its one page is followed by an empty one
        waitFor(() -> text(list.findViewById(R.id.laws_recycler_view)).contains("没有更多了"));
        assertEquals(Arrays.asList("药品注册管理法（示例）", "药品注册审评条例（示例）", "药品注册资料要求（示例）"), titles(list));
        assertEquals("注册\n", text(list.findViewById(R.id.first_spinner)));

        // the second filter offers the 法律效力 the server has for 注册
        assertEquals(Arrays.asList("全部法律效力", "法律", "行政法规", "部委规范性文件"), choose(list, R.id.second_spinner, "行政法规"));
        waitFor(() -> text(list.findViewById(R.id.laws_recycler_view)).equals("药品注册审评条例（示例）\n审评程序、时限与公开\n没有更多了\n"));

        // 全部环节 with 全部法律效力: industry 11's 13 laws, 10 a page
        assertEquals(Arrays.asList("全部环节", "综合", "研发", "注册", "生产", "流通", "使用", "其他"), choose(list, R.id.first_spinner, "全部环节"));
        RecyclerView laws = recycler(list.findViewById(R.id.laws_recycler_view));
        // The first page of 10 laws plus the trailing row makes 11 items.
        waitFor(() -> laws.getAdapter().getItemCount() == 11);
        assertEquals("药品注册管理法（示例）", titles(list).get(0));
        assertEquals("全部法律效力\n", text(list.findViewById(R.id.second_spinner)));
        // Scrolling to the trailing row triggers the next page; 13 laws plus the trailing row
        // makes 14 items.
        laws.scrollToPosition(10);
        waitFor(() -> laws.getAdapter().getItemCount() == 14);
        laws.scrollToPosition(13);
        waitFor(() -> text(laws).contains("药品注册资料要求（示例）\n申报资料的格式与内容\n没有更多了"));

        EditText key = list.findViewById(R.id.search_edit_text);
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty box gives a toast and no search.
        assertEquals("关键词不能为空", ShadowToast.getTextOfLatestToast());
        key.setText("生产");
        // The button's label switches to 搜索 once the box holds text.
        assertEquals("搜索", ((TextView) list.findViewById(R.id.tv_cancle)).getText().toString());
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> found = Arrays.asList("药品生产监督法（示例）", "药品生产许可条例（示例）", "药品生产检查通知（示例）");
        waitFor(() -> titles(list).equals(found));
        // Each search is stored as a SearchHistory row in the category 历史搜索; the count of 1 also
        // shows the empty search stored nothing.
        List<SearchHistory> history = DataSupport.findAll(SearchHistory.class);
        assertEquals(1, history.size());
        assertEquals("生产", history.get(0).getName());
        assertEquals("历史搜索", history.get(0).getCate());

        // 搜索 searches what the box holds now and records it, as the search key does
        key.setText("许可");
        list.findViewById(R.id.tv_cancle).performClick();
        waitFor(() -> titles(list).equals(Arrays.asList("药品生产许可条例（示例）")));
        // The keyword 许可 is recorded exactly once, whether the search was started from the button
        // or the key.
        assertEquals(1, DataSupport.where("name=?", "许可").find(SearchHistory.class).size());
    }

    /** Opens the spinner's drop-down, taps the named entry and returns the names it offered. */
    private static List<String> choose(Activity activity, int spinnerId, String name) {
        activity.findViewById(spinnerId).performClick();
        // The drop-down is a PopupWindow whose ListView has id lv and holds Cate items; the latest
        // popup is the one this click opened.
        ListView options = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < options.getAdapter().getCount(); i++) names.add(((Cate) options.getAdapter().getItem(i)).getName());
        int position = names.indexOf(name);
        // performItemClick needs a row view; a fresh one from the adapter stands in, and the
        // position also serves as the id. A missing name gives position -1 and the adapter call
        // fails.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
        return names;
    }

    private static List<String> titles(Activity activity) {
        // Rows without a tv_title, such as the trailing 没有更多了 row, are skipped, so only law titles
        // are returned.
        RecyclerView laws = recycler(activity.findViewById(R.id.laws_recycler_view));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < laws.getChildCount(); i++) {
            TextView title = laws.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private static RecyclerView recycler(View view) {
        // Depth-first search for the first RecyclerView under the view; null when there is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
