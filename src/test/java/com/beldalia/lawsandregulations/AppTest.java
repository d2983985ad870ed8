package com.beldalia.lawsandregulations;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.beldalia.lawsandregulations.mvvm.view.activity.ChooseTradActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.SplashActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import lawserver.LawServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub law server, started once on a free port; the app's
 * API setting (the system property lawserver.url) points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final LawServer server = startServer();

    private static LawServer startServer() {
        try {
            LawServer s = LawServer.start(0);
            System.setProperty("lawserver.url", s.baseUrl());
            return s;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds; the server's answers arrive on OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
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
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ChooseTradActivity choose = next(splash, ChooseTradActivity.class);
        waitFor(() -> {
            DialogFragment d = (DialogFragment) choose.getSupportFragmentManager().findFragmentByTag("privacy");
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        });
        DialogFragment privacy = (DialogFragment) choose.getSupportFragmentManager().findFragmentByTag("privacy");
        privacy.getDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> choose.getSupportFragmentManager().findFragmentByTag("privacy") == null);
        RadioButton radio = findRadio(choose.getWindow().getDecorView(), industryName);
        assertTrue("no radio button " + industryName, radio != null);
        radio.performClick();
        choose.findViewById(R.id.btn_enter).performClick();
        MainActivity main = next(choose, MainActivity.class);
        waitFor(() -> true);
        return main;
    }

    private static RadioButton findRadio(View view, String name) {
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
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
