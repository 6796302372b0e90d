/*
 * Sets up the process when it starts and decides when to show an app open ad. onCreate registers
 * this object for activity lifecycle callbacks, applies a stored night-mode choice, logs a version
 * built from a fixed string, starts ads initialization and creates the AppOpenAdManager.
 * onActivityStarted records the last started activity while no ad is showing. c(...) reads that
 * activity and the manager's loaded ad, load time and isShowingAd flag, then shows the ad, logs
 * that one is already up, or loads a new one.
 */
package com.velmetra.shareapps;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.f_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;

import com.google.android.gms.internal.ads.kb;

import e.q_2;

import java.util.Date;

import n3.r_2;

import ads.AdsInitializationListener;
import ads.AppOpenAdCallback;
import ads.AppOpenAdManager;
import ads.OnShowAdCompleteListener;

import u3.j2_2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, f_2 {

  private static final String TAG = "MyApplication";
  /**
   * Null until the first activity starts; c(...) passes this activity when it shows or loads the
   * ad.
   */
  public Activity currentActivity;
  public AppOpenAdManager appOpenAdManager;
  public String appOpenAdId;

  @Override
  public final void onCreate() {
    super.onCreate();
    registerActivityLifecycleCallbacks(this);
    appOpenAdId = getResources().getString(R.string.admob_app_open_ad_id);

    SharedPreferences sharedPreferences = getSharedPreferences("share_my_apps", MODE_PRIVATE);
    // A missing key gives null and leaves the night mode as it is; matching ignores case, and any
    // other stored string also changes nothing.
    String theme = sharedPreferences.getString("theme", null);

    // Night modes: -1 follows the system, 2 is night, 1 is day.
    if (theme != null) {
      if (theme.equalsIgnoreCase("MODE_NIGHT_FOLLOW_SYSTEM")) {
        q_2.m(-1);
      } else if (theme.equalsIgnoreCase("MODE_NIGHT_YES")) {
        q_2.m(2);
      } else if (theme.equalsIgnoreCase("MODE_NIGHT_NO")) {
        q_2.m(1);
      }
    }

    // Log the Mobile Ads SDK version.
    StringBuilder versionMessage = new StringBuilder("Google Mobile Ads SDK Version: ");
    j2_2.d();
    // The dot is escaped because the separator is a regular expression; "22.5.0" splits into three
    // parts and gives r_2(22, 5, 0), while any other part count or a non-numeric part falls back
    // to 0, 0, 0.
    String[] versionParts = TextUtils.split("22.5.0", "\\.");
    r_2 versionInfo;
    if (versionParts.length != 3) {
      versionInfo = new r_2(0, 0, 0);
    } else {
      try {
        versionInfo = new r_2(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]),
                Integer.parseInt(versionParts[2]));
      } catch (NumberFormatException e) {
        versionInfo = new r_2(0, 0, 0);
      }
    }
    Log.d(TAG, versionMessage.append(versionInfo).toString());

    AdsInitializationListener initializationListener = new AdsInitializationListener();
    j2_2.d().e(this, initializationListener);

    i0_2.z.w.a(this);
    appOpenAdManager = new AppOpenAdManager(this);
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    // Starts that happen while an ad is showing are not recorded, so currentActivity stays the
    // activity the ad was shown on.
    if (!appOpenAdManager.isShowingAd) {
      currentActivity = activity;
    }
  }

  @Override
  public final void c(t_2 owner) {
    AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
    Activity currentActivity = this.currentActivity;
    // The user is back on the screen that the ad covered.
    OnShowAdCompleteListener onShowAdCompleteListener = () -> Log.d("AppOpenAdManager", "The app open ad is over.");
    if (appOpenAdManager.isShowingAd) {
      Log.d("AppOpenAdManager", "The app open ad is already showing.");
    } else if (appOpenAdManager.appOpenAd != null
            && new Date().getTime() - appOpenAdManager.loadTime < 14400000L) {
      // The loaded ad is shown only while it is less than four hours old.
      Log.d("AppOpenAdManager", "Will show ad.");
      kb appOpenAd = appOpenAdManager.appOpenAd;
      AppOpenAdCallback callback = new AppOpenAdCallback(appOpenAdManager, onShowAdCompleteListener, currentActivity);
      // The callback is attached and isShowingAd is set before b(currentActivity), so a second
      // call while the ad is up takes the already-showing branch.
      appOpenAd.b.r = callback;
      appOpenAdManager.isShowingAd = true;
      appOpenAd.b(currentActivity);
    } else {
      Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
      // Nothing is shown on this call; an ad loaded here can only be shown on a later call.
      appOpenAdManager.loadAd(currentActivity);
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityPaused(Activity activity) {

  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public final void onActivityDestroyed(Activity activity) {

  }
}
