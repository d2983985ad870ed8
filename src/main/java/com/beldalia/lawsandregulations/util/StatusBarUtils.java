/*
 * Sets the activity window's status bar either to a colour resource or to transparent.
 * initStatusBar and setTransparentStatusBar are shorthands for these two cases. Every call acts
 * directly on the activity's current window.
 */
package com.beldalia.lawsandregulations.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.beldalia.lawsandregulations.R;

public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes is a resource id, and ContextCompat resolves it to a colour value before it
        // reaches the window.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * The content is laid out behind a transparent status bar.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void initStatusBar(Activity activity) {
        setStatusBarColor(activity, R.color.colorPrimary);
    }

    public static void setTransparentStatusBar(Activity activity) {
        makeStatusBarTransparent(activity);
    }
}
