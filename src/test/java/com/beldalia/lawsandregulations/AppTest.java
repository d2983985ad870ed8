/*
 * Base class for the app's Robolectric tests, which drive the real screens against a stub law
 * server. The static server field starts the server once per JVM and sets the lawserver.url
 * property when the first subclass loads, before any activity of a test is built. The helpers work
 * like a user: waitFor pumps the main looper while OkHttp answers arrive. start and next build
 * activities from the intents the app fires, and launchToMain chains splash, chooser and
 * MainActivity. The view walkers read text and find rows, dialogs and fields. signUp and post
 * create accounts on the server directly, and the @After hook drops EventBus's default bus after
 * every test.
 */
package com.beldalia.lawsandregulations;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.mvvm.view.activity.ChooseTradActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.LoginActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.SplashActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import lawserver.LawServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub law server, started once on a free port; the app's
 * API setting (the system property lawserver.url) points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Shared by every test class in the JVM, so accounts made on it outlive a test; mobile() keeps
     * each test's accounts apart.
     */
    protected static final LawServer server = startServer();

    private static LawServer startServer() {
        try {
            // Port 0 lets the server take any free port, so the base URL must always be read from
            // baseUrl() rather than assumed.
            LawServer s = LawServer.start(0);
            System.setProperty("lawserver.url", s.baseUrl());
            return s;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The screens of a finished test stay subscribed to EventBus's static default, so each test gets a new one. */
    @After
    public void newEventBus() throws ReflectiveOperationException {
        // Clearing the private static field makes the next EventBus.getDefault() build a fresh
        // bus, so a finished test's screens no longer receive the next test's events.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
    }

    /** Runs the main looper until the condition holds; the server's answers arrive on OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline. Each round idles the main looper, tests the condition, then sleeps
        // 20 ms, so a condition already true returns after one idle. waitFor(() -> true) therefore
        // just runs the queued main-thread work once.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is tested before the deadline, so a result that lands in the final
            // round still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // laid out and clickable.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so each start is taken once; a
        // second call sees the start after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return start(expected, intent);
    }

    /**
     * The first run as a user makes it: the launcher splash, the chooser, 同意 in the privacy dialog,
     * the industry's radio button and 进入; returns the MainActivity the chooser started.
     */
    protected static MainActivity launchToMain(String industryName) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the chooser later rather than in onCreate, so this waits with peek,
        // which leaves the intent queued for next() below.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ChooseTradActivity choose = next(splash, ChooseTradActivity.class);
        waitFor(() -> {
            // The dialog fragment can exist before its Dialog is created and shown, so both are
            // required before the button is clicked.
            DialogFragment d = (DialogFragment) choose.getSupportFragmentManager().findFragmentByTag("privacy");
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        });
        DialogFragment privacy = (DialogFragment) choose.getSupportFragmentManager().findFragmentByTag("privacy");
        // btn_ok is the 同意 button of the privacy dialog; clicking it removes the fragment tagged
        // privacy.
        privacy.getDialog().findViewById(R.id.btn_ok).performClick();
        // Waits until the fragment is gone so the chooser's radio buttons are what the next clicks
        // reach.
        waitFor(() -> choose.getSupportFragmentManager().findFragmentByTag("privacy") == null);
        RadioButton radio = findRadio(choose.getWindow().getDecorView(), industryName);
        assertTrue("no radio button " + industryName, radio != null);
        radio.performClick();
        choose.findViewById(R.id.btn_enter).performClick();
        MainActivity main = next(choose, MainActivity.class);
        // Runs the work queued by MainActivity's setup so its first fragment and content are in
        // place before a test reads them.
        waitFor(() -> true);
        return main;
    }

    private static RadioButton findRadio(View view, String name) {
        // Depth-first, first match wins; contentEquals compares the label with any CharSequence
        // the button holds, spanned text included.
        if (view instanceof RadioButton && name.contentEquals(((RadioButton) view).getText())) return (RadioButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = findRadio(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of every shown TextView under the view, in order. */
    protected static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is INVISIBLE or GONE skips its whole subtree, so text() reports only what a
        // user could see.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews add nothing. A view with texts "a" and "b" yields "a\nb\n", which is why
        // the tests compare against strings ending in a newline.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    static SharedPreferences config() {
        // Mode 0 is MODE_PRIVATE; tests read the app's "config" preferences through the test
        // application.
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    }

    /** A mobile number of this test's own, so the shared server's accounts don't collide. */
    static String mobile(String name) {
        // Masking clears the sign bit, the modulus keeps nine digits and %09d zero-pads them,
        // giving an 11-digit number. A name hashing to 42 gives "13000000042". Two names can still
        // map to the same number.
        return "13" + String.format("%09d", (name.hashCode() & 0x7fffffff) % 1000000000);
    }

    /** Creates the account on the server the way the app's requests do; returns its token. */
    static String signUp(String mobile, String password) throws IOException {
        // The captcha must be requested before registering; the server records it and lastCaptcha
        // reads it back, so no message is needed.
        post("get_captcha_mobile", "mobile=" + mobile + "&from=register");
        // The form is joined without URL encoding, so mobile and password must hold no '&', '=' or
        // other reserved characters.
        JsonObject answer = post("register", "login=" + mobile + "&passwd=" + password + "&mpasswd=" + password
                + "&mobile_captcha=" + server.lastCaptcha(mobile));
        // The test fails unless the server answers with state register_successful; the token is
        // only read after that.
        assertEquals("register_successful", answer.get("state").getAsString());
        return answer.get("token").getAsString();
    }

    private static JsonObject post(String f, String form) throws IOException {
        // setDoOutput(true) makes HttpURLConnection send a POST; the function name goes in the
        // query string f, the fields in the body.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/account?f=" + f).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The first TextView under the view whose text or hint is the label. */
    static TextView find(View view, String label) {
        // Matches an EditText by its hint when its text is empty; the hint is compared only when
        // one is set.
        return (TextView) find(view, v -> v instanceof TextView && (label.contentEquals(((TextView) v).getText())
                || ((TextView) v).getHint() != null && label.contentEquals(((TextView) v).getHint())));
    }

    /** Waits for the app's message dialog and returns its message. */
    static String dialogMessage(FragmentActivity activity) {
        // Waits for a MessageDialog with a created view, then reads the message from its
        // tv_message field.
        waitFor(() -> dialog(activity) != null);
        return ((TextView) dialog(activity).getView().findViewById(R.id.tv_message)).getText().toString();
    }

    static void clickOk(FragmentActivity activity) {
        MessageDialog dialog = dialog(activity);
        dialog.getView().findViewById(R.id.btnFirst).performClick();
        // Done once the newest live MessageDialog is no longer this one, whether it was dismissed
        // or another took its place.
        waitFor(() -> dialog(activity) != dialog);
    }

    private static MessageDialog dialog(FragmentActivity activity) {
        MessageDialog last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments are listed in the order they were added, so the last match is the newest
            // dialog whose view exists.
            if (f instanceof MessageDialog && f.isAdded() && f.getView() != null) last = (MessageDialog) f;
        }
        return last;
    }

    static View fragmentView(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Precondition: a fragment with this tag exists, or the call throws NullPointerException;
        // the view is null until the fragment has created it.
        return fragment.getView();
    }

    /** The shown row of the list whose text has the title. */
    static View row(View list, String title) {
        // Only rows the RecyclerView has laid out are its children, so a title scrolled off screen
        // is not found.
        RecyclerView recycler = (RecyclerView) find(list, v -> v instanceof RecyclerView);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (text(recycler.getChildAt(i)).contains(title)) return recycler.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + text(list));
    }

    static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The content of the MessageDialog shown last on the activity, or null. */
    static View dialogView(FragmentActivity activity) {
        View shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Unlike dialog(), this requires the Dialog to be showing, so a dialog being dismissed
            // does not count.
            if (f instanceof MessageDialog && ((MessageDialog) f).getDialog() != null
                    && ((MessageDialog) f).getDialog().isShowing()) shown = f.getView();
        }
        return shown;
    }

    /** Logs in on the LoginActivity the caller just started and hands its result back. */
    static void logIn(Activity caller, String mobile, String password) {
        // Consumes the start intent; the caller must have started LoginActivity last, or the class
        // name check fails.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, intent);
        ((android.widget.EditText) login.findViewById(R.id.edt_mobile)).setText(mobile);
        ((android.widget.EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // LoginActivity finishes itself after a successful login. Its result code and data are
        // then delivered to the caller's onActivityResult, as Android does after finish.
        waitFor(login::isFinishing);
        shadowOf(caller).receiveResult(intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** Opens the settings tab as a tap on the bottom bar does; returns its view. */
    static View openSettings(MainActivity main) {
        main.findViewById(R.id.settup).performClick();
        // The tap commits a fragment transaction; the fragment tagged setting appears only after
        // the looper runs, and its view later still.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("setting") != null);
        Fragment settings = main.getSupportFragmentManager().findFragmentByTag("setting");
        waitFor(() -> settings.getView() != null);
        return settings.getView();
    }
}
