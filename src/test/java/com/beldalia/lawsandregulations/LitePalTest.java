/*
 * Checks that the DataSupport API answers where clauses, like and <> conditions, save, deleteAll
 * and saveOrUpdate the way the app's own query code relies on. Before each test, the @Before hook
 * initialises LitePal with the Robolectric application. Tests then seed rows, either directly or
 * through ChoseTradViewModelProvider's seeding methods, and read them back. Results are compared
 * as ordered lists, so rows must come back in the order they were saved.
 */
package com.beldalia.lawsandregulations;

import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.model.db.CateQueries;
import com.beldalia.lawsandregulations.mvvm.model.db.Question;
import com.beldalia.lawsandregulations.mvvm.model.db.SearchHistory;
import com.beldalia.lawsandregulations.mvvm.view.fragment.ClassifyFragment;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ChoseTradViewModelProvider;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SearchViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SearchViewModelFactory;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The LitePal replacement, queried the way the app writes its queries. */
public class LitePalTest extends AppTest {

    @Before
    public void open() {
        // This must run before any DataSupport call, since every query below goes through the
        // store it sets up.
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Reduces rows to their code strings so a whole result can be compared, order included, with a
     * single assertEquals.
     */
    private static List<String> codes(List<Cate> cates) {
        List<String> codes = new ArrayList<>();
        for (Cate cate : cates) codes.add(cate.getCode());
        return codes;
    }

    @Test
    public void whereArgumentsMatchAsTheAppsQueriesMean() {
        ChoseTradViewModelProvider.newInstance().seedCategories();
        List<String> names = new ArrayList<>();
        // The ? placeholders take the following arguments in order. The seeded industries come
        // back in the order they were seeded.
        for (Cate cate : DataSupport.where("cate=?", "行业").find(Cate.class)) names.add(cate.getName());
        assertEquals(Arrays.asList("药品", "医疗器械", "食品", "化妆品", "其他"), names);

        Cate food = DataSupport.where("cate=? and code=?", "行业", "13").findFirst(Cate.class);
        assertEquals("食品", food.getName());
        // Both conditions of an "and" must match. 1311 shows up below as a 环节 code, but not under
        // cate 行业, so findFirst returns null.
        assertNull(DataSupport.where("cate=? and code=?", "行业", "1311").findFirst(Cate.class));

        // "like" with two '_': the industry's own 环节 only, not the code itself nor 法律效应 rows
        assertEquals(Arrays.asList("13", "1311", "1312", "1313", "1314", "1315", "1316"), codes(CateQueries.findCatesWithAll(food)));
        // "<>": every 法律效应 but the "all" row
        assertEquals(Arrays.asList("1111", "1112", "1113", "1114", "1115", "1116", "1117"),
                codes(new ClassifyFragment().findLawEffectCates()));
    }

    @Test
    public void savedRowsKeepTheirIdAndDeleteAllEmptiesOneTable() {
        Cate drugs = new Cate("1", "行业", "11", "药品", "1", "2018-01-24 14:24:16", "2018-01-24");
        Cate devices = new Cate("9", "行业", "12", "医疗器械", "1", "2018-01-24 14:30:46", "2018-01-24");
        // save returns true and gives each row its own positive id.
        assertTrue(drugs.save());
        assertTrue(devices.save());
        assertTrue(drugs.getId() > 0);
        assertNotEquals(drugs.getId(), devices.getId());
        Cate loaded = DataSupport.where("cate=? and code=?", "行业", "12").findFirst(Cate.class);
        // The row found by where must equal the saved object. findAll lists rows in save order, so
        // index 1 is the second row saved.
        assertEquals(devices, loaded);
        assertEquals(loaded, DataSupport.findAll(Cate.class).get(1));

        // Questions are seeded before deleteAll on Cate. This shows deleteAll returns the number
        // of Cate rows removed and leaves Question rows alone.
        ChoseTradViewModelProvider.newInstance().seedQuestions();
        assertEquals(2, DataSupport.deleteAll(Cate.class));
        assertTrue(DataSupport.findAll(Cate.class).isEmpty());
        List<Question> questions = DataSupport.findAll(Question.class);
        assertEquals(2, questions.size());
        // Seeded questions come back in seed order, and the second one is checked in full.
        assertEquals("如何调整字体大小", questions.get(1).getQuestion());
        assertEquals("在设置中点击字体大小即可调整", questions.get(1).getAnswer());
    }

    private static void remember(String keyword, long time) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setName(keyword);
        searchHistory.setCate("历史搜索");
        searchHistory.setPost_time(String.valueOf(time));
        // With name=?, saveOrUpdate updates the row for that keyword if one exists and inserts a
        // new one otherwise. A repeated keyword therefore moves its post_time rather than adding a
        // row.
        searchHistory.saveOrUpdate("name=?", keyword);
    }

    @Test
    public void searchHistoryUpdatesByNameAndListsTheNewestTen() {
        long now = 1700000000000L;
        // Twelve keywords are saved at now to now+11, then 关键词0 again at now+100. The count stays
        // at 12, and nothing lands in the Cate table.
        for (int i = 0; i < 12; i++) remember("关键词" + i, now + i);
        remember("关键词0", now + 100);
        assertEquals(12, DataSupport.findAll(SearchHistory.class).size());
        assertTrue(DataSupport.findAll(Cate.class).isEmpty());

        SearchViewModel viewModel = SearchViewModelFactory.newInstance(() -> null);
        viewModel.loadHistory();
        List<String> shown = new ArrayList<>();
        for (Cate item : viewModel.getHistoryAdapter().getItems()) shown.add(item.getName());
        // The header string comes first, then the ten newest by post_time: 关键词0 at now+100, then
        // 11 down to 3, which drops 1 and 2. The times are stored as strings, but all have the
        // same digit count, so text order equals time order.
        assertEquals(Arrays.asList(RuntimeEnvironment.getApplication().getString(R.string.lasted_search),
                "关键词0", "关键词11", "关键词10", "关键词9", "关键词8", "关键词7", "关键词6", "关键词5", "关键词4", "关键词3"), shown);
    }
}
