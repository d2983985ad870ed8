/*
 * Static helpers that read display metrics from the application resources to convert units and get
 * the screen width. They cache a density factor that is recomputed on every read. They also keep
 * one shared progress dialog, which show replaces and dismiss clears.
 */
package com.beldalia.lawsandregulations.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;

/**
 * 屏幕相关参数获取类
 */
public class ScreenUtils {
    private static double density;

    public static int dpToPx(float dp) {
        Resources resources = AppContext.getAppContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public static float spToPx(int spValue) {
        DisplayMetrics displayMetrics = AppContext.getAppContext().getResources().getDisplayMetrics();
        return (int) (spValue * displayMetrics.scaledDensity + 0.5f);
    }

    public static double getDensity() {
        refreshDensityDpi(AppContext.getInstance());
        return density;
    }

    public static int refreshDensityDpi(Context context) {

        //屏幕密度dpi值
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // Density is dpi divided by the 160 dpi baseline, so 480 dpi gives 3.0.
        density = dpi / 160.0;
        return dpi;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppContext.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Activity context) {
        // The earlier dialog is dismissed before the reference is replaced, so at most one tracked
        // dialog stays visible.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在加载...");
        progressDialog.setIndeterminateDrawable(ResourcesCompat.getDrawable(AppContext.getAppContext().getResources(), R.drawable.progressbar, null));
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Clearing the reference lets the next show start fresh and makes repeated dismiss calls
        // harmless.
        progressDialog = null;
    }

    public static int measureTextWidth(String text, Paint paint) {
        // Negative measurements are clamped to 0 and then rounded to nearest, so 12.4 gives 12 and
        // 12.6 gives 13.
        return (int) (Math.max(paint.measureText(text), 0) + 0.5);
    }
}
