/*
 * Robolectric tests that drive MainActivity over a faked package manager and check both app lists,
 * selection, sharing, back and the details screen. setUp installs five packages before the
 * activity starts, so the first load sees them. afterLoad advances the main looper by one second,
 * which the list screens need before any rows appear. Helpers read the shown rows, the counter and
 * the stored table, and tearDown takes the activity through pause, stop and destroy.
 */
package com.velmetra.shareapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velmetra.shareapps.activity.AppDetailsActivity;
import com.velmetra.shareapps.activity.MainActivity;

import database.DatabaseHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import model.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The two list screens, selecting, sharing, back, and a row's details. */
@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Two system apps, two others, and one package without a launcher activity. */
    @Before
    public void setUp() {
        // Zeta goes in before Alpha, so a list in label order proves that rows are sorted and do
        // not simply follow install order.
        install("com.example.zeta", "Zeta", true, true);
        install("com.example.alpha", "Alpha", true, true);
        install("com.example.notes", "Notes", false, true);
        install("com.example.camera", "Camera", false, true);
        // Service is a system app with no launcher entry, so no list should show it.
        install("com.example.service", "Service", true, false);
        // setup takes the activity through create, start, resume and visible, so the first load
        // has begun when a test starts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Builds one fake package. The label goes on the launcher activity and the label plus " app"
     * on the application, so tests can tell row labels from app names: Alpha gives the row Alpha
     * and the name "Alpha app".
     */
    static void install(String packageName, String label, boolean system, boolean launcher) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        // sourceDir is the path that share turns into a file URI.
        app.sourceDir = "/data/app/" + packageName + "/base.apk";
        app.dataDir = "/data/data/" + packageName;
        app.nonLocalizedLabel = label + " app";
        ActivityInfo main = new ActivityInfo();
        main.name = packageName + ".Main";
        main.packageName = packageName;
        main.applicationInfo = app;
        main.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "2.1";
        info.applicationInfo = app;
        info.activities = new ActivityInfo[] {main};
        // These two, in this order, are what the details screen lists, one per line.
        info.requestedPermissions = new String[] {"android.permission.INTERNET", "android.permission.CAMERA"};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Only packages that resolve for the MAIN/LAUNCHER intent appear in the lists, so each
        // launcher package adds its own resolve entry.
        if (launcher) {
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = main;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve);
        }
    }

    private void afterLoad() {
        // Idles the main looper for one simulated second, so work that loading posted within that
        // time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        // The first child of the view found by recyclerView holds one child per shown row.
        ViewGroup rows = (ViewGroup) ((ViewGroup) view(R.id.recyclerView)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.appLabel)).getText().toString());
        }
        return labels;
    }

    private View row(int index) {
        return ((ViewGroup) ((ViewGroup) view(R.id.recyclerView)).getChildAt(0)).getChildAt(index);
    }

    /** A pull down at the top of the list, which must end in a list that is not refreshing. */
    private void pull() {
        SwipeRefreshLayout swipe = view(R.id.swipeRefreshLayout);
        long now = SystemClock.uptimeMillis();
        // A touch near the top, then a move 290 pixels lower, drags the list down in one step.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 300, 0));
        // No idling follows, so the tests that check labels right after a pull rely on the reload
        // being finished when this returns.
        assertFalse(swipe.isRefreshing());
    }

    private List<AppInfo> stored(String type) {
        // A fresh helper on the same database file, closed by try-with-resources; an empty search
        // with label ASC returns every row of the type in label order.
        try (DatabaseHelper database = new DatabaseHelper(activity, 0)) {
            return database.getApps(type, "", "label", "ASC");
        }
    }

    @Test
    public void systemAppsAreStoredAndListedByLabelAfterOneSecond() {
        // Before the looper idles, the progress bar shows and the list is hidden.
        assertEquals(View.VISIBLE, view(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, view(R.id.swipeRefreshLayout).getVisibility());
        afterLoad();
        // Only the two system apps with launchers show, in label order; Service, Notes and Camera
        // are left out.
        assertEquals(List.of("Alpha", "Zeta"), labels());
        // Nothing is ticked yet, so the counter reads 0 of 2 and share starts disabled.
        assertEquals("Select All (0/2)", ((TextView) view(R.id.selectAllTextView)).getText().toString());
        assertFalse(view(R.id.shareButton).isEnabled());
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.swipeRefreshLayout).getVisibility());
        // Stored rows keep the application label in appName, separate from the activity label kept
        // in label.
        assertEquals("Alpha app", stored("SYSTEM").get(0).appName);
        assertEquals("Ad: " + activity.getString(R.string.admob_native_id), adText(activity));
    }

    @Test
    public void retryAndPullToRefreshReloadWithoutDoubling() {
        afterLoad();
        // Beta is added after the first load, so it appears only if retry reads the package
        // manager again.
        install("com.example.beta", "Beta", true, true);
        view(R.id.retryButton).performClick();
        assertEquals(List.of("Alpha", "Beta", "Zeta"), labels());
        install("com.example.gamma", "Gamma", true, true);
        pull();
        assertEquals(List.of("Alpha", "Beta", "Gamma", "Zeta"), labels());
        // Four rows, not 2+3+4=9, show that each reload leaves exactly one row per app in the
        // table.
        assertEquals(4, stored("SYSTEM").size());
    }

    @Test
    public void installedAppsListTheOthersAndItsActionReloads() {
        afterLoad();
        ((ViewGroup) view(R.id.nav_view)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, view(R.id.loadingLayout).getVisibility());
        afterLoad();
        assertEquals(View.GONE, view(R.id.loadingLayout).getVisibility());
        // Besides Camera and Notes, one more non-system launcher app is listed, again in label
        // order.
        assertEquals(List.of("Camera", "Notes", "Share Apps"), labels());
        // The action button's reload runs before Maps exists; it is the pull afterwards that
        // brings Maps in.
        view(R.id.actionButton).performClick();
        install("com.example.maps", "Maps", false, true);
        pull();
        assertEquals(List.of("Camera", "Maps", "Notes", "Share Apps"), labels());
        // Four installed rows while the system rows are still Alpha and Zeta: loading one type
        // leaves the other type's rows alone.
        assertEquals(4, stored("INSTALLED").size());
        assertEquals(List.of("Alpha", "Zeta"), stored("SYSTEM").stream().map(app -> app.label).toList());
        TextView counter = view(R.id.selectAllText);
        assertEquals("Select All (0/4)", counter.getText().toString());
        // Ticking one row moves the counter to 1 of 4 through the adapter's EventBus post.
        row(0).findViewById(R.id.appCheckBox).performClick();
        assertEquals("Select All (1/4)", counter.getText().toString());
        // Select All then ticks every row, which gives 4 of 4.
        view(R.id.selectAllCheckBox).performClick();
        assertEquals("Select All (4/4)", counter.getText().toString());
        view(R.id.fab).performClick();
        // The started intent is the chooser; the send intent sits inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(4, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals("Ad: " + activity.getString(R.string.admob_native_id), adText(activity));
        // Back on the installed screen also finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectingUpdatesTheCounterAndTheShareButton() {
        afterLoad();
        TextView counter = view(R.id.selectAllTextView);
        // Row 1 is Zeta: ticking it once gives 1 of 2 and enables share, and ticking it again
        // undoes both.
        row(1).findViewById(R.id.appCheckBox).performClick();
        assertEquals("Select All (1/2)", counter.getText().toString());
        assertTrue(view(R.id.shareButton).isEnabled());
        row(1).findViewById(R.id.appCheckBox).performClick();
        assertFalse(view(R.id.shareButton).isEnabled());
        CheckBox selectAll = view(R.id.selectAllCheckBox);
        selectAll.performClick();
        assertEquals("Select All (2/2)", counter.getText().toString());
        // Row 0's box shows the tick because selectAll rebinds every row.
        assertTrue(((CheckBox) row(0).findViewById(R.id.appCheckBox)).isChecked());
        selectAll.performClick();
        assertEquals("Select All (0/2)", counter.getText().toString());
        assertFalse(view(R.id.shareButton).isEnabled());
    }

    @Test
    public void shareOffersTheSelectedApks() {
        afterLoad();
        view(R.id.selectAllCheckBox).performClick();
        view(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.android.package-archive", send.getType());
        // The URIs follow list order, Alpha before Zeta, each built from the fake sourceDir.
        assertEquals(List.of(Uri.parse("file:///data/app/com.example.alpha/base.apk"),
                Uri.parse("file:///data/app/com.example.zeta/base.apk")), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backLeavesTheApp() {
        // No afterLoad here: back leaves the app even while the first load is still pending.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowOpensItsDetails() {
        afterLoad();
        // Row 0 is Alpha; its intent carries the AppInfo that the details screen is then built
        // from.
        row(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AppDetailsActivity> opened = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup();
        AppDetailsActivity details = opened.get();
        // Idles so that any work the details screen posted during setup has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alpha app", text(details, R.id.appNameTextView));
        assertEquals("com.example.alpha", text(details, R.id.packageNameTextView));
        // The fake PackageInfo has versionName 2.1 and no version code, hence "2.1 (0)"; it has no
        // size either, hence "0 MB".
        assertEquals("2.1 (0)", text(details, R.id.versionTextView));
        assertEquals("0 MB", text(details, R.id.sizeTextView));
        // Each requested permission is followed by a newline, in the order it was installed.
        assertEquals("android.permission.INTERNET\nandroid.permission.CAMERA\n", text(details, R.id.permissionsTextView));
        assertEquals("App Details", details.getActionBar().getTitle().toString());
        assertEquals("Ad: " + details.getString(R.string.admob_native_id), adText(details));
        details.findViewById(R.id.shareButton).performClick();
        Intent send = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(List.of(Uri.parse("file:///data/app/com.example.alpha/base.apk")), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        ((android.widget.Toolbar) details.findViewById(R.id.headerLayout)).getChildAt(1).performClick();
        // The click just above, on the header toolbar's second child, finishes the details screen.
        assertTrue(details.isFinishing());
        opened.pause().stop().destroy();
    }

    static String adText(android.app.Activity activity) {
        // The ad slot's first child is read as a TextView; the tests expect it to show "Ad: "
        // followed by the native ad unit id.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.my_template)).getChildAt(0)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
