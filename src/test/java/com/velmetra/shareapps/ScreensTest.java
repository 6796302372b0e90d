/*
 * Robolectric tests for the settings lists, the theme picker and the native ad slots on both
 * screens. Both controllers are built per test instance but left uncreated, so each test calls
 * setup on the ones it needs. openSettings and click act on the MainActivity and read started
 * intents from its shadow. tearDown destroys both and calls e.q_2.m(-1), the same call
 * pickingATheme_savesAndAppliesIt makes before re-running the application's onCreate.
 */
package com.velmetra.shareapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import com.velmetra.shareapps.activity.MainActivity;
import com.velmetra.shareapps.activity.ThemeActivity;

import models.SettingsItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Settings, the theme picker and their ad slots. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
    private final ActivityController<ThemeActivity> theme = Robolectric.buildActivity(ThemeActivity.class);

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        theme.pause().stop().destroy();
        e.q_2.m(-1);
    }

    /**
     * Switches to the third tab and idles so the settings lists exist before one is returned.
     */
    private ListView openSettings() {
        main.get().<ViewGroup>findViewById(R.id.nav_view).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get().findViewById(R.id.settingsListView);
    }

    private Intent click(int list, int position) {
        ListView view = main.get().findViewById(list);
        // The position doubles as the row id. getNextStartedActivity pops the oldest unread
        // intent, or gives null when nothing started, so a click pairs with its intent only while
        // each click starts at most one activity.
        view.performItemClick(null, position, position);
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void settingsListsOpenTheirTargets() {
        main.setup();
        // The theme row's subtitle shows the saved choice, which starts as following the system.
        assertEquals("Follow System", ((SettingsItem) openSettings().getItemAtPosition(0)).subtitle);
        assertEquals("1.0.4", ((SettingsItem) main.get().<ListView>findViewById(R.id.aboutListView).getItemAtPosition(2)).subtitle);
        // The native slot on the settings screen has been filled from the native ad unit.
        assertEquals("Ad: " + main.get().getString(R.string.admob_native_id), AppListsTest.adText(main.get()));
        assertEquals(ThemeActivity.class.getName(), click(R.id.settingsListView, 0).getComponent().getClassName());
        assertEquals("mailto:", click(R.id.helpListView, 0).getDataString());
        assertEquals(settingsclicks.SettingsItemClickListener.PRIVACY_POLICY_URL, click(R.id.helpListView, 1).getDataString());
        String store = "https://play.google.com/store/apps/details?id=com.velmetra.shareapps";
        // The first about row starts a chooser; the share intent inside it, under EXTRA_INTENT,
        // carries the store link as its text.
        assertEquals(store, click(R.id.aboutListView, 0).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(store, click(R.id.aboutListView, 1).getDataString());
        assertNull(click(R.id.aboutListView, 2));
    }

    private static boolean dark(android.app.Activity activity) {
        // Keeps only the night bits of uiMode: for example, 0x21 (night yes plus normal type)
        // masked with 0x30 gives 0x20, so dark.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void pickingATheme_savesAndAppliesIt() {
        main.setup();
        ThemeActivity picker = theme.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) picker.findViewById(R.id.idRBFollow)).isChecked());
        assertEquals("Ad: " + picker.getString(R.string.admob_native_id), AppListsTest.adText(picker));
        picker.findViewById(R.id.idRBDark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is saved by its mode name under the "theme" key.
        assertEquals("MODE_NIGHT_YES", picker.getSharedPreferences("share_my_apps", 0).getString("theme", null));
        // The change reaches both running activities, not only ones started later.
        assertTrue(dark(theme.get()) && dark(main.get()));
        assertTrue(((RadioButton) theme.get().findViewById(R.id.idRBDark)).isChecked());
        assertEquals("Dark", ((SettingsItem) openSettings().getItemAtPosition(0)).subtitle);

        e.q_2.m(-1);
        // The application's onCreate runs again on the same instance; the new picker below must
        // come out dark from the saved preference.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(dark(Robolectric.buildActivity(ThemeActivity.class).setup().get()));
    }
}
