/*
 * Robolectric tests that run MainActivity through an ActivityController and check its start
 * screen, tab switching, the update snackbar, the consent path and the app-open ad. launch runs
 * the activity to resumed and then drains the main looper, so work posted there, such as native ad
 * fills, has run before any assertion. A shown snackbar appears as an extra child of the content
 * frame, after the activity's layout at child 0, so that frame's child count tells whether one is
 * up.
 */
package com.velmetra.shareapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.AppOpenAdManager;

import com.google.android.gms.internal.ads.kb;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.velmetra.shareapps.activity.MainActivity;

import java.time.Duration;

import model.AppInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The start, tabs, the update prompt, consent and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set only by launch; tearDown reads it, so every test must launch at least once.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work posted during setup, such as ad fills, before the assertions see the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void tearDown() {
        // Tests that destroy the activity themselves are not destroyed a second time.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Runs after every test, even a failing one, so an update flagged before one launch cannot
        // reach a later test.
        g6.d_2.setUpdateAvailable(false);
    }

    private static ViewGroup content(MainActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startShowsTheBottomBarWithTheStartScreen() {
        MainActivity activity = launch();
        Menu menu = ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertEquals("System Apps", menu.getItem(0).getTitle());
        assertEquals("Settings", menu.getItem(2).getTitle());
        assertTrue(menu.getItem(0).isChecked());
        assertNotNull(activity.findViewById(R.id.retryButton));
        assertTrue(activity.getActionBar().isShowing());
        assertTrue(ShadowLog.getLogsForTag("MyApplication").stream().anyMatch(log -> log.msg.equals("Mobile Ads initialised.")));
        // One child means no snackbar is up when no update is flagged.
        assertEquals(1, content(activity).getChildCount());
    }

    @Test
    public void aTabShowsItsScreenAndStopsTheOneItLeaves() {
        MainActivity activity = launch();
        View retry = activity.findViewById(R.id.retryButton);
        ViewGroup bar = activity.findViewById(R.id.nav_view);
        bar.getChildAt(1).performClick();
        // Leaving the start tab takes its screen, and with it the retry button, out of the window.
        assertFalse(retry.isAttachedToWindow());
        assertNotNull(activity.findViewById(R.id.actionButton));
        bar.getChildAt(2).performClick();
        assertNotNull(activity.findViewById(R.id.settingsListView));
        assertTrue(((com.google.android.material.bottomnavigation.BottomNavigationView) bar).getMenu().getItem(2).isChecked());
        // The tabs that were left must have stopped listening for AppInfo events on the default
        // EventBus.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(AppInfo.class));
        // Two more seconds of looper time must not swap the settings screen out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(activity.findViewById(R.id.settingsListView));
    }

    @Test
    public void aDownloadedUpdateIsOfferedUntilInstalled() {
        // Set before launch so the activity finds the update as it starts.
        g6.d_2.setUpdateAvailable(true);
        MainActivity activity = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Child 1 of the content frame is the snackbar's wrapper frame, whose child 0 is the
        // snackbar layout.
        SnackbarContentLayout snackbar = (SnackbarContentLayout) ((ViewGroup) content(activity).getChildAt(1)).getChildAt(0);
        assertEquals("An update has just been downloaded.", snackbar.getMessageView().getText().toString());
        assertEquals("INSTALL", snackbar.getActionView().getText().toString());
        // A pause and resume while the offer is up must not add a second snackbar.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, content(activity).getChildCount());
        ((SnackbarContentLayout) ((ViewGroup) content(activity).getChildAt(1)).getChildAt(0)).getActionView().performClick();
        assertEquals(1, content(activity).getChildCount());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content(activity).getChildCount());
        controller.pause().stop().destroy();
        // After destroy, the activity's install-state listener is no longer held there.
        assertFalse(activity.appUpdateManager.b.d.contains(activity.installStateListener));
    }

    @Test
    public void consentStartsMobileAdsOnceAndAFailedRequestIsLogged() {
        assertTrue(launch().mobileAdsInitialized.get());
        controller.pause().stop().destroy();
        // With no active network, the second launch's consent request fails.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(launch().mobileAdsInitialized.get());
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals("2: No internet connection.")));
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppComesBack() {
        MainActivity activity = launch();
        AppOpenAdManager manager = ((MyApplication) activity.getApplication()).appOpenAdManager;
        kb first = manager.appOpenAd;
        assertNotNull(first);
        // Stopping and restarting the only activity plays the part of leaving the app and
        // returning, which is when the ad shows.
        controller.pause().stop().restart().resume();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing() && manager.isShowingAd);
        assertTrue(((TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getText().toString()
                .contains(activity.getString(R.string.admob_app_open_ad_id)));
        // A return while the ad is still up opens no second dialog.
        controller.pause().stop().restart().resume();
        assertSame(ad, ShadowDialog.getLatestDialog());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissal clears the flag and loads a fresh ad in place of the one just shown.
        assertFalse(manager.isShowingAd);
        kb next = manager.appOpenAd;
        assertTrue(next != null && next != first);
        // Moving loadTime back 5 × 3600 × 1000 = 18,000,000 ms (five hours) makes the cached ad
        // too old: the next return shows no dialog, and a new ad is loaded instead.
        manager.loadTime -= 5 * 3600 * 1000L;
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(manager.appOpenAd != null && manager.appOpenAd != next);
    }
}
