/*
 * Drives the law-list, captcha, register, login, logout and password-reset calls through one real
 * LawApiOkhttpImpl and checks the answers that come back. Every call returns LiveData, so each
 * helper goes through await, which observes forever and hands a completion check to waitFor before
 * reading the captured value. captcha reads the code the inherited server recorded for a mobile,
 * so each account test asks for a captcha before it registers or resets. Each account test uses
 * its own mobile number, so the accounts they create stay apart.
 */
package com.beldalia.lawsandregulations;

import androidx.lifecycle.LiveData;

import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.api.client.HttpClientFactory;
import com.beldalia.lawsandregulations.mvvm.model.biz.api.impl.okhttp.LawApiOkhttpImpl;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetAuthCodeRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLogoutRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetRegisterRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.LoginRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.ModifyPasswordRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.AccountResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawListResponse;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stub server's list filters and account rules, as the app's LawApiOkhttpImpl reaches them. */
public class LawServerRulesTest extends AppTest {

    /**
     * One client and one Gson instance are shared by every test here, and all the helpers below go
     * through them.
     */
    private final LawService api = new LawApiOkhttpImpl(HttpClientFactory.createHttpClient(), new Gson());

    @SuppressWarnings("unchecked")
    private static <T> T await(LiveData<T> data) {
        // A private sentinel, not null, marks "nothing delivered yet". A null value is a real
        // delivery (an error call hands one out), and the wait must stop on it too.
        Object none = new Object();
        // A one-element array lets the lambda store the value, because a captured local must be
        // effectively final.
        Object[] got = {none};
        // observeForever needs no lifecycle owner. The observer is never removed, so each await
        // leaves one observer attached to its LiveData.
        data.observeForever(value -> got[0] = value);
        waitFor(() -> got[0] != none);
        // The unchecked cast holds because the observer only ever stores values of the LiveData's
        // own type T.
        return (T) got[0];
    }

    private List<LawInfo> laws(String cate, String category, int page, String key) {
        // Only a two-character industry code such as "11" gets the cate_like operator, which
        // matches every code that begins with it. A four-character 环节 such as "1113" passes null
        // and is matched exactly, as the first test's asserts show.
        String use = cate.length() == 2 ? "cate_like" : null;
        GetLawListResponse response = await(api.getLawList(new GetLawListRequest(false, null, null, cate, category, use, page, key, false)));
        // Every list call must report SUCCESS, even for a page past the end, so the status is
        // asserted here before the data is returned.
        assertEquals("SUCCESS", response.getStatus());
        return response.getData();
    }

    private String captcha(String mobile, String from) {
        // The send must report "success" before lastCaptcha is read for the same mobile.
        assertEquals("success", await(api.getAuthCode(new GetAuthCodeRequest(mobile, from))).getCode());
        return server.lastCaptcha(mobile);
    }

    private AccountResponse register(String mobile, String password, String confirm, String code) {
        return await(api.register(new GetRegisterRequest(mobile, password, confirm, code)));
    }

    private AccountResponse login(String mobile, String password) {
        return await(api.login(new LoginRequest(mobile, password)));
    }

    private String logout(String mobile, String token) {
        return await(api.logout(new GetLogoutRequest(mobile, token))).getState();
    }

    @Test
    public void lawListFiltersByIndustryPrefixExactStageEffectsKeywordAndPage() {
        // Home: an industry with cate_like and two 法律效应 codes
        Set<String> stages = new HashSet<>();
        Set<String> effects = new HashSet<>();
        // Asks for industry 11 with two 法律效应 codes. Every law that comes back must have a cate
        // starting with 11 and a category from that pair.
        for (LawInfo law : laws("11", "1111,1112", 1, null)) {
            assertTrue(law.getCate(), law.getCate().startsWith("11"));
            stages.add(law.getCate());
            effects.add(law.getCategory());
        }
        // More than one distinct cate shows the prefix reached several 环节. An effects set equal to
        // both codes shows each listed category was applied.
        assertTrue(stages.size() > 1);
        assertEquals(new HashSet<>(Arrays.asList("1111", "1112")), effects);

        // LawList on one 环节 with a keyword; this payload's Base64 holds a '+', which must not turn into a space
        assertTrue(new GetLawListRequest(false, null, null, "1113", null, null, 1, "条例", false).getData().contains("+"));
        // An exact 环节 match plus a keyword: every hit must have cate 1113 and a title containing
        // the keyword. The assertion just above makes sure this request body carries a '+'.
        List<LawInfo> found = laws("1113", null, 1, "条例");
        assertFalse(found.isEmpty());
        for (LawInfo law : found) {
            assertEquals("1113", law.getCate());
            assertTrue(law.getTitle(), law.getTitle().contains("条例"));
        }

        // paging: full first page, a different second page, then an empty page that is still SUCCESS
        List<LawInfo> first = laws("11", null, 1, null);
        List<LawInfo> second = laws("11", null, 2, null);
        // The first page of industry 11 must be full at 10 rows, which sets the page size the
        // later page checks rely on.
        assertEquals(10, first.size());
        assertFalse(second.isEmpty());
        // contains uses LawInfo equality, so no row may appear on both pages.
        for (LawInfo law : second) assertFalse(law.getTitle(), first.contains(law));
        // Page 3 must be empty, so industry 11 holds between 11 and 20 laws. laws() has already
        // asserted SUCCESS for this page.
        assertTrue(laws("11", null, 3, null).isEmpty());
    }

    @Test
    public void registerNeedsMatchingPasswordsAndTheSentCaptcha() {
        String mobile = "17606060001";
        String code = captcha(mobile, "register");
        // Mismatched passwords are refused even with the right captcha. The raw state is turned
        // into its message through AppUtils.getStateMessage.
        assertEquals("两次输入的密码不一致", AppUtils.getStateMessage(register(mobile, "pass01", "pass02", code).getState()));
        // Picks a code sure to differ from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", AppUtils.getStateMessage(register(mobile, "pass01", "pass01", wrong).getState()));
        // The same captcha still works after two refused attempts, so those failures did not use
        // it up.
        AccountResponse ok = register(mobile, "pass01", "pass01", code);
        assertEquals("register_successful", ok.getState());
        assertFalse(ok.getToken().isEmpty());
        // A second register captcha for a mobile that is already registered is refused with code
        // "0" instead of "success".
        assertEquals("0", await(api.getAuthCode(new GetAuthCodeRequest(mobile, "register"))).getCode());
        // Login reports its outcome through getCode, while register uses getState.
        assertEquals("login_successful", login(mobile, "pass01").getCode());
    }

    @Test
    public void loginNeedsThePasswordAndLogoutTheCurrentToken() {
        String mobile = "17606060002";
        register(mobile, "pass01", "pass01", captcha(mobile, "register"));
        AccountResponse wrong = login(mobile, "pass02");
        assertEquals("incorrect", wrong.getCode());
        // A failed login may leave the token either null or empty, and both are accepted.
        assertTrue(wrong.getToken() == null || wrong.getToken().isEmpty());
        String token = login(mobile, "pass01").getToken();
        // A token with one extra character is refused. The real token works only once, and after
        // logout the same token gives token_error.
        assertEquals("token_error", logout(mobile, token + "x"));
        assertEquals("logout_successful", logout(mobile, token));
        assertEquals("token_error", logout(mobile, token));
    }

    @Test
    public void resetPasswordReplacesThePasswordAndEndsTheSession() {
        // A reset captcha for a mobile that was never registered is refused with code "0".
        assertEquals("0", await(api.getAuthCode(new GetAuthCodeRequest("17606060009", "restting"))).getCode());
        String mobile = "17606060003";
        String token = register(mobile, "pass01", "pass01", captcha(mobile, "register")).getToken();
        String code = captcha(mobile, "restting");
        // After the reset, the old password fails, the token from registration no longer logs out,
        // and the new password logs in.
        assertEquals("resetting_successful", await(api.modifyPassword(new ModifyPasswordRequest(mobile, "pass02", "pass02", code))).getState());
        assertEquals("incorrect", login(mobile, "pass01").getCode());
        assertEquals("token_error", logout(mobile, token));
        assertEquals("login_successful", login(mobile, "pass02").getCode());
    }
}
