/*
 * Checks the Collect tab. The test makes an account and collects three laws on the server, two of
 * 食品 and one of another industry. It opens the tab logged out, accepts the login prompt and logs
 * in. It expects only the 食品 laws, checks the empty-search toast, then unticks one row and
 * confirms removal. The collect helper calls the data API the same way the detail screen's add
 * does, with Base64 JSON in a query parameter.
 */
package com.beldalia.lawsandregulations;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.util.constant.ApiUrls;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 9: the Collect tab asks for a login, then lists the user's collected laws of the industry; unticking removes one. */
public class CollectTest extends AppTest {

    @Test
    public void collectTabAfterLoginListsCollectedLawsAndUntickingRemovesOne() throws IOException {
        String mobile = mobile("CollectTest.collect");
        String token = signUp(mobile, "pw654321");
        // Collections are made before the app starts, so the list only has to show what the server
        // already holds.
        for (String lawId : new String[]{"1301", "1302", "1001"}) collect(mobile, token, lawId);

        MainActivity main = launchToMain("食品");
        main.findViewById(R.id.collect).performClick();
        // The first tap on the tab while logged out shows the login prompt rather than the list.
        waitFor(() -> dialogView(main) != null);
        assertTrue(text(dialogView(main)).contains("查看收藏信息需要登录，是否登录？"));
        // btnFirst accepts the prompt, which starts LoginActivity; logIn then completes it and
        // returns the result.
        dialogView(main).findViewById(R.id.btnFirst).performClick();
        logIn(main, mobile, "pw654321");

        View list = fragmentView(main, "collect").findViewById(R.id.laws_recycler_view);
        waitFor(() -> text(list).contains("食品安全法（示例）") && text(list).contains("食品安全生产条例（示例）"));
        // The third collected law belongs to another industry, so the list must not show it.
        assertFalse(text(list).contains("药品注册管理法（示例）"));

        EditText search = fragmentView(main, "collect").findViewById(R.id.search_edit_text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("关键词不能为空", ShadowToast.getTextOfLatestToast());

        // Unticking the row's cb_collect box asks for confirmation before anything is removed.
        row(list, "食品安全法（示例）").findViewById(R.id.cb_collect).performClick();
        waitFor(() -> dialogView(main) != null);
        assertTrue(text(dialogView(main)).contains("确定要取消收藏吗？"));
        dialogView(main).findViewById(R.id.btnFirst).performClick();
        waitFor(() -> !text(list).contains("食品安全法（示例）"));
        assertTrue(text(list).contains("食品安全生产条例（示例）"));
    }

    /** Collects a law on the server as DetailActivity's add does. */
    private static void collect(String mobile, String token, String lawId) throws IOException {
        // The JSON is built by concatenation, so none of the values may contain a quote or
        // backslash.
        String json = "{\"login\":\"" + mobile + "\",\"token\":\"" + token + "\",\"operate\":\"add\",\"law_id\":\"" + lawId + "\"}";
        String data = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        // The Base64 text can hold '+', '/' and '=', which must be URL-encoded to reach the server
        // unchanged.
        String answer = new String(new URL(ApiUrls.DATA_URL + "?api=law&func=law_collect&data="
                + URLEncoder.encode(data, "UTF-8")).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The raw answer is the failure message, so an unexpected reply shows in full.
        assertTrue(answer, answer.contains("\"SUCCESS\""));
    }
}
