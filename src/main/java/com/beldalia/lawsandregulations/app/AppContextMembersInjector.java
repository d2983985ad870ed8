/*
 * Static setters that write AppContext's injected fields one at a time; they assign the
 * package-private fields directly, which is why those fields are not private and why this class
 * shares their package.
 */
package com.beldalia.lawsandregulations.app;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class AppContextMembersInjector {
  public static void injectActivityInjector(
      AppContext instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectFragmentInjector(
      AppContext instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPreferences(AppContext instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
