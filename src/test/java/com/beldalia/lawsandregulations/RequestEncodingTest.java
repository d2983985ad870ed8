/*
 * Decodes the Base64 data parameter each request class builds and checks the JSON fields inside,
 * using the same arguments the view models pass. decode uses the MIME decoder because getData
 * wraps its lines, and it reads the bytes as UTF-8. The last test swaps in an OkHttpClient whose
 * interceptor answers every call with HTTP 500, to see what LawApiOkhttpImpl then delivers.
 */
package com.beldalia.lawsandregulations;

import androidx.lifecycle.LiveData;

import com.beldalia.lawsandregulations.mvvm.model.biz.api.impl.okhttp.LawApiOkhttpImpl;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.GetTotherRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.FeedBackRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCateRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCollectRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawDetailRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetTagListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawListResponse;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The data parameter of the data requests (api.md §3-4), built as their callers build them, and what a call hands out. */
public class RequestEncodingTest extends AppTest {

    private static JSONObject decode(String data) throws Exception {
        // The MIME decoder skips the line breaks in wrapped output, which the basic decoder would
        // reject. Reading as UTF-8 keeps the Chinese text intact.
        return new JSONObject(new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8));
    }

    /**
     * The exact strings are compared, so any change of Base64 variant, wrap width or trailing
     * newline fails this test.
     */
    @Test
    public void dataIsWrappedBase64OfTheJsonText() {
        // HomeViewModel's request, byte for byte: standard Base64, a line break after 76 characters and at the end
        assertEquals("eyJ0eXBlIjpbImNhdGUiLCJjYXRlZ29yeSIsInVzZSIsInAiXSwiY2F0ZSI6IjExIiwiY2F0ZWdv\n"
                        + "cnkiOlsiMTExMSIsIjExMTIiXSwidXNlIjoiY2F0ZV9saWtlIiwicCI6MX0=\n",
                new GetLawListRequest(false, null, null, "11", "1111,1112", "cate_like", 1, null, false).getData());
        // SplashViewModel asks for all categories with an empty object
        assertEquals("e30=\n", new GetCateRequest(null, null, null).getData());
    }

    @Test
    public void lawListRequestsCarryTheirFilters() throws Exception {
        // LawListViewModel on a 环节 with one 法律效应, page 2 and a keyword: no "use", category as an array
        JSONObject list = decode(new GetLawListRequest(false, null, null, "1113", "1114", null, 2, "条例", false).getData());
        // A four-character 环节 goes under cate, and the single category is still sent as a
        // one-element array. The page goes as a number under p and the keyword under t_maxmum.
        assertEquals("1113", list.getString("cate"));
        assertEquals("[\"1114\"]", list.getJSONArray("category").toString());
        assertEquals(2, list.get("p"));
        assertEquals("条例", list.getString("t_maxmum"));
        // With no operator, no collect flag and no login, those keys are left out entirely rather
        // than sent empty.
        assertFalse(list.has("use") || list.has("collect") || list.has("login") || list.has("base"));

        // CollectViewModel: the user's collected laws of an industry; an empty keyword is left out
        GetLawListRequest request = new GetLawListRequest();
        // This request is built with setters instead of the constructor, and setOperate fills the
        // use key.
        request.setCollect(true);
        request.setLogin("13800000000");
        request.setToken("tok/en+1");
        request.setCate("11");
        request.setOperate("cate_like");
        request.setPage(1);
        // An empty keyword is treated like a missing one, so no t_maxmum key appears.
        request.setKey("");
        JSONObject collect = decode(request.getData());
        // The collect flag travels as the string "1", not as a boolean, and get checks the type as
        // well.
        assertEquals("1", collect.get("collect"));
        assertEquals("13800000000", collect.getString("login"));
        // The token's / and + come back unchanged inside the JSON.
        assertEquals("tok/en+1", collect.getString("token"));
        assertEquals("cate_like", collect.getString("use"));
        assertFalse(collect.has("t_maxmum") || collect.has("category"));
    }

    @Test
    public void otherDataRequestsCarryTheirFields() throws Exception {
        // SearchViewModel: a hot tag of the industry, then the hot tags themselves
        Cate tag = new Cate("101", "tags", "11", "注册", "1", "", "");
        // Out of the Cate, the third constructor argument becomes cate and the first becomes tid.
        // With collect false, no collect key is written.
        JSONObject tagList = decode(new GetTagListRequest(tag, 2, null, null, false).getData());
        assertEquals("11", tagList.getString("cate"));
        assertEquals("101", tagList.getString("tid"));
        assertEquals(2, tagList.get("p"));
        assertFalse(tagList.has("collect"));
        JSONObject tags = decode(new GetCateRequest("tags", "11", null).getData());
        assertEquals("tags", tags.getString("list"));
        // GetCateRequest adds a limit of 10 and a state of 1 by itself; the caller passed only
        // list and code.
        assertEquals(10, tags.get("limit"));
        assertEquals(1, tags.get("state"));
        assertEquals("11", tags.getString("code"));

        // LawListViewModel.loadCates: a 环节 goes as "cate", a 法律效应 as "category"
        GetTotherRequest tother = new GetTotherRequest();
        tother.setTrade("11");
        tother.setCateMode(GetTotherRequest.CateMode.CATE);
        tother.setCateId("1112");
        JSONObject byCate = decode(tother.getData());
        assertEquals("11", byCate.getString("trade"));
        assertEquals("1112", byCate.getString("cate"));
        // The same object is encoded again on each getData. Switching CateMode moves the id from
        // cate to category and drops cate.
        tother.setCateMode(GetTotherRequest.CateMode.CATEGORY);
        JSONObject byCategory = decode(tother.getData());
        assertEquals("1112", byCategory.getString("category"));
        assertFalse(byCategory.has("cate"));

        // DetailViewModel: collect add, the detail when logged out (no login keys), and the empty cases
        JSONObject add = decode(new GetCollectRequest("13800000000", "t", "add", "1001").getData());
        assertEquals("add", add.getString("operate"));
        assertEquals("1001", add.getString("law_id"));
        assertEquals("t", add.getString("token"));
        // For the detail operate with an empty login, getData returns null.
        assertNull(new GetCollectRequest("", null, "detail", "1001").getData());
        JSONObject detail = decode(new GetLawDetailRequest("1001", null, null).getData());
        assertEquals("1001", detail.getString("id"));
        // When logged out, a null login and a null token leave both keys out.
        assertFalse(detail.has("login") || detail.has("token"));
        // An empty law id also gives null, even when login and token are present.
        assertNull(new GetLawDetailRequest("", "13800000000", "t").getData());

        // FeedBackViewModel: text with non-ASCII characters and a slash arrives unchanged
        JSONObject feedback = decode(new FeedBackRequest("附件/图片无法查看", "a@b.cn").getData());
        // Non-ASCII text and the / come back unchanged, and type lists the two field names in the
        // order they were set.
        assertEquals("附件/图片无法查看", feedback.getString("intro"));
        assertEquals("a@b.cn", feedback.getString("contact"));
        assertEquals("[\"intro\",\"contact\"]", feedback.getJSONArray("type").toString());
    }

    @Test
    public void anErrorStatusWithoutACachedCopyHandsOutNull() {
        // The interceptor answers without any network call, returning status 500 and an empty
        // body.
        OkHttpClient failing = new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Internal Server Error")
                .body(ResponseBody.create(null, "")).build()).build();
        // This client has no Cache configured, so there is never a cached copy to fall back on.
        LiveData<GetLawListResponse> result = new LawApiOkhttpImpl(failing, new Gson())
                .getLawList(new GetLawListRequest(false, null, null, "11", "1111,1112", "cate_like", 1, null, false));
        List<GetLawListResponse> got = new ArrayList<>();
        // A list records every delivery, so a null value still counts as delivered and the wait
        // can end.
        result.observeForever(got::add);
        waitFor(() -> !got.isEmpty());
        // The first delivery must be null.
        assertNull(got.get(0));
    }
}
