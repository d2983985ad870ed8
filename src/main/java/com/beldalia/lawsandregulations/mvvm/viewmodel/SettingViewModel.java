/*
 * Backs the settings screen. Each onClick method takes a View, so it fits a data-binding click
 * handler, and forwards to the matching SettingCallback method when a callback is set; otherwise
 * it does nothing. Cache clearing and logout go through confirm callbacks rather than acting here.
 * clearCache works on the HTTP cache directory and reports the bytes freed.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import android.util.Log;
import android.view.View;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.api.client.HttpClientFactory;

import java.io.File;

public class SettingViewModel extends BaseViewModel {
    private LawService repository;
    private SettingCallback callback;

    /**
     * Package-private. The repository is stored, but clearCache works on the file system directly.
     */
    SettingViewModel(LawService repository) {
        this.repository = repository;
    }

    /**
     * Sums the length of plain files only, but calls delete on every entry. Returns 0 when the
     * directory is missing or listFiles returns null. For example, files of 1,000 and 2,500 bytes
     * give 3,500.
     */
    public long clearCache() {
        long fileSize = 0;
        File cacheDir = new File(HttpClientFactory.cachePath);
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File item : files) {
                    if (item.isFile()) {
                        fileSize += item.length();
                    }
                    // File.delete removes a subdirectory only when it is empty, and its contents
                    // are not counted in the total.
                    item.delete();
                }
            }
        }
        return fileSize;
    }

    /**
     * Implemented by the screen. Each of its eleven methods is reached from exactly one
     * null-checked onClick handler below.
     */
    public interface SettingCallback {
        void confirmClearCache();

        void confirmLogout();

        void openFontSize();

        void openCompanyProfile();

        void openHelp();

        void openRegister();

        void openLogin();

        void openAccountSafe();

        void openUserAgreement();

        void openAbout();

        void openPrivacyPolicy();
    }

    public void onClickClearCache(View view) {
        if (callback != null) callback.confirmClearCache();
    }

    public void onClickLogout(View view) {
        if (callback != null) callback.confirmLogout();
    }

    public void onClickPrivacyPolicy(View view) {
        if (callback != null) callback.openPrivacyPolicy();
    }

    public void onClickFontSize(View view) {
        if (callback != null) callback.openFontSize();
    }

    /**
     * Passing null turns every click handler into a no-op.
     */
    public void setCallback(SettingCallback callback) {
        this.callback = callback;
    }

    public void onClickAbout(View view) {
        if (callback != null) callback.openAbout();
    }

    public void onClickCompanyProfile(View view) {
        if (callback != null) callback.openCompanyProfile();
    }

    public void onClickHelp(View view) {
        if (callback != null) callback.openHelp();
    }

    public void onClickLogin(View view) {
        // Logs before the null check, so the line appears even without a callback.
        Log.i("SettingViewModel", "login: ");
        if (callback != null) callback.openLogin();
    }

    public void onClickRegister(View view) {
        if (callback != null) callback.openRegister();
    }

    public void onClickAccountSafe(View view) {
        if (callback != null) callback.openAccountSafe();
    }

    public void onClickUserAgreement(View view) {
        if (callback != null) callback.openUserAgreement();
    }
}
