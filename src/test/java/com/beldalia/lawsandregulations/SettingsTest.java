/*
 * Checks the settings tab's rows. When logged out, each row must start its activity. A full login
 * through LoginActivity swaps the visible rows, and logout restores them. Visibility is read by
 * shown, and started activities through Robolectric's shadow of MainActivity.
 */
package com.beldalia.lawsandregulations;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldalia.lawsandregulations.mvvm.view.activity.AboutActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.AboutPharmnetActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.AccountSafeActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.HelpActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.LoginActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.PrivacyPolicyActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.RegisterActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.UserAgreementActivity;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the settings tab's rows, logged out and logged in, and logout. */
public class SettingsTest extends AppTest {

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = launchToMain("食品");
        View rows = openSettings(main);
        assertEquals("logged out", "登录 注册", shown(rows));
        // Each pair is a row label and the activity class its click must start.
        Object[][] screens = {{"关于我们", AboutActivity.class}, {"公司简介", AboutPharmnetActivity.class},
                {"帮助与反馈", HelpActivity.class}, {"隐私政策", PrivacyPolicyActivity.class},
                {"用户协议", UserAgreementActivity.class}, {"登录", LoginActivity.class}, {"注册", RegisterActivity.class}};
        for (Object[] screen : screens) {
            find(rows, (String) screen[0]).performClick();
            // getNextStartedActivity removes the intent, so each loop pass sees only its own
            // click's intent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull((String) screen[0], started);
            assertEquals((String) screen[0], ((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void loginThenLogout() throws IOException {
        String mobile = mobile("SettingsTest.loginThenLogout");
        signUp(mobile, "set111");
        MainActivity main = launchToMain("药品");
        View rows = openSettings(main);

        find(rows, "登录").performClick();
        // Peeked, not taken, so next can still build LoginActivity and the request can be answered
        // later.
        Intent toLogin = shadowOf(main).peekNextStartedActivityForResult().intent;
        LoginActivity login = next(main, LoginActivity.class);
        ((TextView) login.findViewById(R.id.edt_mobile)).setText(mobile);
        ((TextView) login.findViewById(R.id.edt_password)).setText("set111");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        // Robolectric does not pass results between separately built activities, so the login's
        // result code and intent are handed to MainActivity here.
        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitFor(() -> true);
        assertEquals("logged in", "账号与安全 退出账号", shown(rows));

        find(rows, "账号与安全").performClick();
        // The account row must start AccountSafeActivity, which is checked without launching it.
        assertEquals(AccountSafeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        find(rows, "退出账号").performClick();
        assertEquals("确定要退出账号吗？", dialogMessage(main));
        clickOk(main);
        // Logout is done once the token is gone from the config preferences; the next wait lets
        // the rows refresh.
        waitFor(() -> config().getString("token", null) == null);
        waitFor(() -> true);
        assertEquals("logged out", "登录 注册", shown(rows));
    }

    /** Which of the login-dependent rows are shown. */
    private static String shown(View rows) {
        StringBuilder out = new StringBuilder();
        for (String row : new String[]{"登录", "注册", "账号与安全", "退出账号"}) {
            if (find(rows, row).getVisibility() == View.VISIBLE) out.append(out.length() > 0 ? " " : "").append(row);
        }
        return out.toString();
    }
}
