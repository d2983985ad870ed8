/*
 * Application subclass that sets up dependency injection, publishes itself and its context through
 * static getters, and hands Dagger's activity and fragment injectors to the framework. Startup
 * runs in attachBaseContext and then onCreate. onCreate injects, sets the statics, and starts the
 * database and the init service only when a saved permission flag is true.
 */
package com.beldalia.lawsandregulations.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import com.beldalia.lawsandregulations.di.AppInjector;
import com.beldalia.lawsandregulations.util.SmsCodeCountdown;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import org.litepal.LitePal;

import javax.inject.Inject;

public class AppContext extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    public static String appVersion = "食药法规 1.1.3";

    @Inject
    SharedPreferences preferences;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Both statics stay null until onCreate runs, and BaseViewModel's constructor reads instance,
     * so view models must be created after that.
     */
    private static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }
    private static AppContext instance;
    public static AppContext getInstance(){
        return instance;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so that classes outside the main dex can load during startup.
        MultiDex.install(this);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.init(this);
        appContext = getApplicationContext();
        instance = this;
        // The flag defaults to false, so on a fresh install neither LitePal nor InitService
        // starts; the countdown restore below runs either way.
        if(getPreferences().getBoolean("permission", false)){
            LitePal.initialize(getApplicationContext());
            InitService.start(this);
        }

        SmsCodeCountdown.restoreEndTimes(preferences);
    }
}
