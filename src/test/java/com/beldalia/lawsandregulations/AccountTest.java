/*
 * Drives the account screens end to end under Robolectric, using a server the tests can ask for
 * the last captcha sent. Each test asks mobile() for a number keyed by its own name, creates
 * accounts through signUp, starts an activity, fills its fields and clicks. It then checks dialog
 * text, field errors, the activity's result and the values stored in the config preferences.
 * Events collects EventBus posts, so a test can assert which events login and register send and in
 * what order. loggedIn writes the same preference keys that a successful login leaves, so screens
 * that need a session can open directly.
 */
package com.beldalia.lawsandregulations;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.mvvm.model.LoadCollectEvent;
import com.beldalia.lawsandregulations.mvvm.model.LoginStatusEvent;
import com.beldalia.lawsandregulations.mvvm.view.activity.AccountSafeActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.LoginActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.ModifyPasswordActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.RegisterActivity;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10-13: login, register with the SMS code, modify password, account safety. */
public class AccountTest extends AppTest {

    /**
     * Names are added in arrival order, so comparing got.toString() checks both which events came
     * and the order they came in.
     */
    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void onLoginStatus(LoginStatusEvent event) {
            // The status is recorded by its enum name, so a Login status appears as Login in the
            // list.
            got.add(event.getStatus().name());
        }

        @Subscribe
        public void onLoadCollect(LoadCollectEvent event) {
            got.add("LoadCollect");
        }
    }

    @Test
    public void login() throws IOException {
        String mobile = mobile("AccountTest.login");
        signUp(mobile, "secret1");
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        TextView phone = login.findViewById(R.id.edt_mobile), password = login.findViewById(R.id.edt_password);
        // Both fields are still empty here, so each one must show its own error text.
        login.findViewById(R.id.btn_login).performClick();
        // String.valueOf turns a missing error into the text null, so the failure message shows
        // what was found.
        assertEquals("手机号码不能为空", String.valueOf(phone.getError()));
        assertEquals("密码不能为空", String.valueOf(password.getError()));

        phone.setText(mobile);
        password.setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password is reported in a dialog rather than as a field error, and after OK the
        // screen must stay open.
        assertEquals("密码错误", dialogMessage(login));
        clickOk(login);
        assertFalse(login.isFinishing());

        Events events = new Events();
        // The subscriber is registered only around the successful attempt, so the earlier attempts
        // add nothing to the list. The finally block keeps the shared default bus from holding it
        // after a failure.
        EventBus.getDefault().register(events);
        try {
            password.setText("secret1");
            login.findViewById(R.id.btn_login).performClick();
            // The login result arrives later, so the test waits for the screen to finish instead
            // of checking at once.
            waitFor(login::isFinishing);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("[Login, LoadCollect]", events.got.toString());
        // A successful login leaves the mobile and a token under the keys AppUtils reads.
        assertEquals(mobile, config().getString("mobile", null));
        assertNotNull(config().getString("token", null));
    }

    @Test
    public void registerWithSmsCode() {
        String mobile = mobile("AccountTest.registerWithSmsCode");
        RegisterActivity register = start(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((TextView) register.findViewById(R.id.edit_mobile)).setText(mobile);
        register.findViewById(R.id.btn_get_auth_code).performClick();
        assertEquals("验证码已发送", dialogMessage(register));
        clickOk(register);
        String captcha = server.lastCaptcha(mobile);
        // The issued code is needed both to build a wrong one and to finish registering. The next
        // lines type whichever of 000000 and 111111 differs from it, for example 111111 when the
        // issued code is 000000, so the first attempt always fails.
        assertNotNull(captcha);

        ((TextView) register.findViewById(R.id.edit_auth_code)).setText(captcha.equals("000000") ? "111111" : "000000");
        ((TextView) register.findViewById(R.id.edit_password)).setText("pass123");
        ((TextView) register.findViewById(R.id.edit_confirm_password)).setText("pass123");
        // The check box is ticked once and stays ticked for the second attempt.
        register.findViewById(R.id.checkBox).performClick();
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("验证码错误", dialogMessage(register));
        clickOk(register);
        assertFalse(register.isFinishing());
        // A failed registration must store no token.
        assertNull(config().getString("token", null));

        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            ((TextView) register.findViewById(R.id.edit_auth_code)).setText(captcha);
            register.findViewById(R.id.btn_register).performClick();
            // The dialog is checked and dismissed while the subscriber is still registered, so
            // events posted around the OK click are recorded.
            assertEquals("注册成功", dialogMessage(register));
            clickOk(register);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // The screen finishes only after OK is clicked on the success dialog.
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Registering also logs the user in, so the same two events as in the login test arrive,
        // in the same order.
        assertEquals("[Login, LoadCollect]", events.got.toString());
        assertEquals(mobile, config().getString("mobile", null));
        // The password is stored exactly as typed.
        assertEquals("pass123", config().getString("password", null));
        assertNotNull(config().getString("token", null));
    }

    @Test
    public void modifyPasswordWithSmsCode() throws IOException {
        String mobile = mobile("AccountTest.modifyPasswordWithSmsCode");
        String token = signUp(mobile, "old111");
        // The session is written directly, so the screen opens logged in.
        loggedIn(mobile, "old111", token);
        ModifyPasswordActivity modify = start(ModifyPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity.class));
        View root = modify.getWindow().getDecorView();
        TextView code = find(root, "请输入验证码"), newPassword = find(root, "请输入新密码");
        // The mobile field starts filled with the stored mobile.
        assertEquals(mobile, find(root, "请输入手机号码").getText().toString());
        modify.findViewById(R.id.tv_get_auth_code).performClick();
        assertEquals("验证码已发送", dialogMessage(modify));
        clickOk(modify);
        assertEquals(View.VISIBLE, code.getVisibility());

        // A code of the wrong length or value gives a field error instead of a dialog, and the
        // new-password field stays hidden.
        code.setText("123");
        modify.findViewById(R.id.btn_next).performClick();
        waitFor(() -> true);
        assertEquals("错误的验证码", String.valueOf(code.getError()));
        assertEquals(View.GONE, newPassword.getVisibility());

        // The issued code moves the screen to its second step: the new-password field appears and
        // the code field hides.
        code.setText(server.lastCaptcha(mobile));
        modify.findViewById(R.id.btn_next).performClick();
        waitFor(() -> newPassword.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, code.getVisibility());
        newPassword.setText("new222");
        find(root, "请再次输入新密码").setText("new222");
        modify.findViewById(R.id.btn_submit).performClick();
        assertEquals("密码重置成功", dialogMessage(modify));
        clickOk(modify);
        assertTrue(modify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // A password reset clears the stored token, so the user must log in again with the new
        // password.
        assertNull(config().getString("token", null));

        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The login screen starts filled with the stored mobile, so only the password has to be
        // typed.
        assertEquals(mobile, ((TextView) login.findViewById(R.id.edt_mobile)).getText().toString());
        ((TextView) login.findViewById(R.id.edt_password)).setText("new222");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertNotNull(config().getString("token", null));
    }

    @Test
    public void accountSafety() throws IOException {
        String mobile = mobile("AccountTest.accountSafety");
        loggedIn(mobile, "safe11", signUp(mobile, "safe11"));
        AccountSafeActivity safe = start(AccountSafeActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountSafeActivity.class));
        assertEquals(mobile, ((TextView) safe.findViewById(R.id.tv_mobile)).getText().toString());
        find(safe.getWindow().getDecorView(), "修改密码").performClick();
        // peek reads the started intent without removing it from the queue, and the same intent is
        // handed to receiveResult below.
        Intent toModify = shadowOf(safe).peekNextStartedActivityForResult().intent;
        next(safe, ModifyPasswordActivity.class);
        // Answering with RESULT_OK as if the password change had succeeded must close this screen
        // and start LoginActivity.
        shadowOf(safe).receiveResult(toModify, Activity.RESULT_OK, null);
        assertTrue(safe.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }

    /** A logged-in state stored as login stores it, for the screens reached when logged in. */
    private static void loggedIn(String mobile, String password, String token) {
        // The password is stored as well, matching what registerWithSmsCode finds after
        // registering.
        AppUtils.saveCredentials(mobile, password);
        AppUtils.saveToken(token);
    }
}
