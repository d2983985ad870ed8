/*
 * Boots the app as a launch would and prints the screen it settles on, along with any dialog still
 * showing.
 */
package com.beldalia.lawsandregulations;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.beldalia.lawsandregulations.mvvm.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric, as the app's host, creates the app and launches the manifest's launcher
 * activity, follows what it starts, and prints the text of the screen the app shows.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> true);
        // Each started intent is built into a new activity with that intent, with a wait between
        // steps. The loop ends when the newest activity starts nothing further.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; waitFor(() -> true)) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println(text(activity.getWindow().getDecorView()));
        // Only the latest dialog is checked, and it is printed only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) System.out.println("Dialog:\n" + text(dialog.getWindow().getDecorView()));
    }
}
