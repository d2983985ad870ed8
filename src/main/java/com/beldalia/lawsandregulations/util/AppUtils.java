/*
 * Static helpers shared across screens. Account values and the data-ready flag live in the app's
 * preferences. Three text sizes are kept both in static fields and in preferences. The class also
 * maps server state strings to messages and wraps system services for the network, packages,
 * toasts and the soft keyboard. Every preference access goes through AppContext's preferences, and
 * every write uses apply. Callers read the size fields, which loadTextSizes fills from stored
 * values and which each setter updates together with its stored value.
 */
package com.beldalia.lawsandregulations.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.beldalia.lawsandregulations.app.AppContext;

/**
 * App-wide helpers. Account data, text sizes and the data-ready flag live in the "config"
 * preferences.
 */
public class AppUtils {
    /**
     * These defaults stay in effect until loadTextSizes reads stored values or a setter changes
     * them.
     */
    private static float titleSize = 18.0F;
    private static float subSize = 14.0F;
    private static float contentSize = 16.0F;

    /**
     * Every accessor goes through AppContext.getInstance(), so that instance must exist before the
     * first call.
     */
    private static SharedPreferences getPreferences() {
        return AppContext.getInstance().getPreferences();
    }

    public static String getToken() {
        // Returns null when no token has been stored.
        return getPreferences().getString("token", null);
    }

    public static void saveToken(String token) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate getToken sees the new value.
        getPreferences().edit().putString("token", token).apply();
    }

    public static String getMobile() {
        return getPreferences().getString("mobile", null);
    }

    public static void saveCredentials(String mobile, String password) {
        // Both values go into one edit, so they are stored together.
        getPreferences().edit().putString("mobile", mobile).putString("password", password).apply();
    }

    public static boolean isDataReady() {
        // Defaults to false. Nothing in this class ever sets the flag back to false.
        return getPreferences().getBoolean("data_ready", false);
    }

    public static void setDataReady() {
        getPreferences().edit().putBoolean("data_ready", true).apply();
    }

    public static float getTitleSize() {
        return titleSize;
    }

    public static float getSubSize() {
        return subSize;
    }

    public static float getContentSize() {
        return contentSize;
    }

    public static void setTitleSize(float size) {
        // The field and the stored value are updated together, so the next loadTextSizes returns
        // the same size.
        titleSize = size;
        getPreferences().edit().putFloat("title_size", size).apply();
    }

    public static void setSubSize(float size) {
        subSize = size;
        getPreferences().edit().putFloat("sub_size", size).apply();
    }

    public static void setContentSize(float size) {
        contentSize = size;
        getPreferences().edit().putFloat("content_size", size).apply();
    }

    public static void setSmallTextSize(Context context) {
        // Each preset picks a content size. For example, the large preset uses 18, which gives a
        // title size of 20 and a sub size of 16.
        applyTextScale(14.0F);
    }

    public static void setMediumTextSize(Context context) {
        applyTextScale(16.0F);
    }

    public static void setLargeTextSize(Context context) {
        applyTextScale(18.0F);
    }

    public static void setExtraLargeTextSize(Context context) {
        applyTextScale(20.0F);
    }

    /**
     * Titles are 2 larger and subtitles 2 smaller than the content size.
     */
    public static void applyTextScale(float size) {
        // Each setter applies its own edit. For example, a size of 16 gives a title size of 18, a
        // sub size of 14 and a content size of 16, the same as the starting defaults.
        setTitleSize(size + 2);
        setSubSize(size - 2);
        setContentSize(size);
    }

    public static void loadTextSizes() {
        // The current field values serve as defaults, so a key that was never saved leaves its
        // size unchanged.
        titleSize = getPreferences().getFloat("title_size", titleSize);
        subSize = getPreferences().getFloat("sub_size", subSize);
        contentSize = getPreferences().getFloat("content_size", contentSize);
    }

    public static void saveTextSizes() {
        // All three sizes go into a single edit.
        getPreferences().edit()
                .putFloat("title_size", titleSize)
                .putFloat("sub_size", subSize)
                .putFloat("content_size", contentSize)
                .apply();
    }

    /**
     * Text for an account state, success states included. Unknown states and null map to 未知错误.
     */
    public static String getStateMessage(String state) {
        String result = "未知错误";
        // TextUtils.equals accepts null, so a null state matches no branch and keeps the default
        // message. register_incomplete and resetting_incomplete share one message.
        if (TextUtils.equals(state, "success")) {
            result = "验证码已发送";
        } else if (TextUtils.equals(state, "register_successful")) {
            result = "注册成功";
        } else if (TextUtils.equals(state, "resetting_successful")) {
            result = "密码重置成功";
        } else if (TextUtils.equals(state, "register_incomplete") || TextUtils.equals(state, "resetting_incomplete")) {
            result = "缺少参数";
        } else if (TextUtils.equals(state, "mobile_error")) {
            result = "手机号码有误";
        } else if (TextUtils.equals(state, "mobile_registered")) {
            result = "该手机号已注册";
        } else if (TextUtils.equals(state, "mobile_unregistered")) {
            result = "该手机号未注册";
        } else if (TextUtils.equals(state, "password_mismatch")) {
            result = "两次输入的密码不一致";
        } else if (TextUtils.equals(state, "captcha_error")) {
            result = "验证码错误";
        }
        return result;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only whether the package exists. A missing package throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token lets the keyboard be hidden without knowing which view has
        // focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        // The view takes focus first, because the input method shows the keyboard for the focused
        // view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
