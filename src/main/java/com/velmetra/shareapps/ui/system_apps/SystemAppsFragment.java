/*
 * Lists the device's launcher-visible system apps, stores them as SYSTEM rows through
 * DatabaseHelper, and shows them in a selectable list with a share button. y inflates the binding,
 * sets the toolbar, starts a native ad request and shows the progress bar. It then posts
 * reloadSystemApps one second later; swipe-to-refresh calls the same method. reloadSystemApps
 * deletes all SYSTEM rows, inserts one AppInfo per system launcher activity, reads the rows back
 * through getApps with the search and sort fields, and resets the selection state in the UI.
 * onMessageEvent takes selection changes from EventBus between G and H and updates the count and
 * the share button.
 */
package com.velmetra.shareapps.ui.system_apps;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.fragment.app.d1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.velmetra.shareapps.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.ml;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import appbase.AppBarBinding;
import appbase.ToolbarActivity;

import viewutils.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import systemappsads.NativeAdHandler;

import adloading.AdRequestInfo;
import adloading.NativeAdLoader;

import org.greenrobot.eventbus.ThreadMode;

import adapters.AppListAdapter;

import systemappsbinding.SystemAppsBinding;

import adclient.AdClientFactory;
import adclient.AdClientRegistry;
import adclient.AdLoaderBuilderDelegate;
import adclient.AdLoaderBuilderTask;
import adclient.EmptyAdLoader;
import adclient.EmptyAdLoaderBuilder;

import imaging.DrawableConverter;

import adcallbacks.AdCallback;

import handlers.BackPressedCallback;

import model.AppInfo;

import database.DatabaseHelper;

import systemappsclicks.SystemAppsClickListener;

public class SystemAppsFragment extends Fragment {

    /**
     * Assigned in y and cleared in A; reloadSystemApps and onMessageEvent dereference it, so they
     * need to run while it is set.
     */
    public SystemAppsBinding viewBinding;
    /**
     * Created in y; reloadSystemApps deletes, inserts and reads rows through it.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Null until reloadSystemApps first runs; afterwards it holds the rows read back from the
     * database, and onMessageEvent updates entries in place.
     */
    public ArrayList<AppInfo> appList;
    public static final int INITIAL_POSITION = 0;
    /**
     * These three fields are passed to getApps on every scan; by default the fields hold label,
     * ASC and an empty search string.
     */
    public String sortField = "label";
    public String sortOrder = "ASC";
    public String searchQuery = "";
    /**
     * Replaced by a new AppListAdapter on every scan.
     */
    public AppListAdapter adapter;
    /**
     * Row count from the most recent scan.
     */
    public int totalCount = 0;
    /**
     * Posts the first scan; its pending scan is dropped in A.
     */
    public Handler handler;

    /**
     * Drops the binding and a first scan that has not run yet; viewBinding is null until y runs
     * again.
     */
    @Override
    public final void A() {
        U = true;
        handler.removeCallbacksAndMessages(null);
        viewBinding = null;
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        // The binding owns the inflated views; rootLayout is returned at the end and must be a
        // RelativeLayout for the cast.
        viewBinding = SystemAppsBinding.inflate(inflater, container);
        RelativeLayout root = (RelativeLayout) viewBinding.rootLayout;

        MaterialToolbar appBarMain = (MaterialToolbar) ((AppBarBinding) viewBinding.appBar).toolbar;
        ((ToolbarActivity) i()).setSupportActionBar(appBarMain);

        databaseHelper = new DatabaseHelper(i(), 0);

        MobileAds.a(i());

        // Build the native ad loader and request an ad
        FragmentActivity context = i();
        String adUnitId = n().getString(R.string.admob_native_id);
        ViewUtils.checkNotNull(context, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
        ml adapterCreator = new ml();
        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(
                clientFactory, context, adUnitId, adapterCreator).create(context, false);
        // The handler is given this fragment; if adding it as a listener throws RemoteException,
        // the failure is only logged and the loader is built anyway.
        NativeAdHandler adListener = new NativeAdHandler(14, this);
        try {
            builder.addAdListener(new li(1, adListener));
        } catch (RemoteException e) {
            is.h("Failed to add google native ad listener", e);
        }
        NativeAdLoader adLoader;
        // If build throws RemoteException, the loader wraps an EmptyAdLoader instead, so loadAd
        // below always has a non-null loader.
        try {
            adLoader = new NativeAdLoader(context, builder.build());
        } catch (RemoteException e) {
            is.e("Failed to build AdLoader.", e);
            EmptyAdLoaderBuilder emptyBuilder = new EmptyAdLoaderBuilder();
            adLoader = new NativeAdLoader(context, new EmptyAdLoader(emptyBuilder));
        }
        AdCallback requestBuilder = new AdCallback(15);
        adLoader.loadAd(new AdRequestInfo(requestBuilder));

        ((SwipeRefreshLayout) viewBinding.swipeRefreshLayout).setVisibility(View.GONE);
        ((ProgressBar) viewBinding.progressBar).setVisibility(View.VISIBLE);

        (handler = new Handler()).postDelayed(this::reloadSystemApps, 1000L);
        ((SwipeRefreshLayout) viewBinding.swipeRefreshLayout).setOnRefreshListener(this::reloadSystemApps);

        // Handle Select All
        ((CheckBox) viewBinding.selectAllCheckBox).setOnClickListener(new SystemAppsClickListener(this, 0));

        ((FloatingActionButton) viewBinding.shareButton).setOnClickListener(new SystemAppsClickListener(this, 1));

        ((Button) viewBinding.retryButton).setOnClickListener(new SystemAppsClickListener(this, 2));

        // Handle back pressed
        o_2 activity = L();
        // The back-press callback is given this fragment and registered together with
        // lifecycleOwner.
        BackPressedCallback backPressedCallback = new BackPressedCallback(1, this);
        d1_2 lifecycleOwner = o();
        activity.t.j(backPressedCallback, lifecycleOwner);

        return root;
    }

    /**
     * Runs synchronously whenever it is called, from the delayed post or from a refresh. The
     * package scan, icon encoding and database writes all finish before the list and controls are
     * reset.
     */
    public final void reloadSystemApps() {
        appList = new ArrayList<>();

        // All SYSTEM rows are removed before inserting, so a repeated scan replaces the previous
        // set instead of adding duplicates; rows of other types are left in place.
        databaseHelper.getWritableDatabase().delete("installed_app", "type = ?", new String[] { "SYSTEM" });

        PackageManager packageManager = i().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // One ResolveInfo is returned per launcher activity, so a system app with two launcher
        // activities yields two rows that share packageName but can carry different labels.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : resolveInfos) {
            // Only entries whose application has the FLAG_SYSTEM bit set are kept; others are
            // skipped.
            if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // appName receives this application label, while label receives the activity's own
                // label below; the two can differ.
                String label = resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager).toString();
                Drawable icon = resolveInfo.activityInfo.applicationInfo.loadIcon(packageManager);
                String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                String packageActivityName = resolveInfo.activityInfo.loadLabel(packageManager).toString();
                // These defaults stay when getPackageInfo throws NameNotFoundException: empty
                // version strings, zero times and zero size.
                String packageVersionCode = "";
                String packageVersionName = "";
                long packageInstallTime = 0;
                long packageUpdateTime = 0;
                long packageSize = 0;
                String appLocation = "";

                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

                    packageVersionCode = String.valueOf(packageInfo.versionCode);
                    packageVersionName = packageInfo.versionName;
                    packageInstallTime = packageInfo.firstInstallTime;
                    packageUpdateTime = packageInfo.lastUpdateTime;

                    // Size is the APK's length when sourceDir is non-null; otherwise it stays 0.
                    if (packageInfo.applicationInfo.sourceDir != null) {
                        packageSize += new File(packageInfo.applicationInfo.sourceDir).length();
                    }

                    // appLocation takes sourceDir as is, including when it is null.
                    appLocation = packageInfo.applicationInfo.sourceDir;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Each permission is followed by a newline; for example, P1 and P2 give P1,
                // newline, P2, newline. No permissions, or a failed lookup, give an empty string.
                StringBuffer stringBuffer = new StringBuffer();
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                            PackageManager.GET_PERMISSIONS);

                    String[] requestedPermissions = packageInfo.requestedPermissions;

                    if (requestedPermissions != null) {
                        for (int i = 0; i < requestedPermissions.length; i++) {
                            stringBuffer.append(requestedPermissions[i] + "\n");
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                Bitmap bitmap;
                try {
                    // Any exception from the conversion falls back to the bundled
                    // default_app_logo_round image, so bitmap is always set before compression.
                    bitmap = DrawableConverter.toBitmap(icon);
                } catch (Exception e) {
                    bitmap = BitmapFactory.decodeResource(n(), R.drawable.default_app_logo_round);
                }

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 does not change the output; the
                // resulting bytes become the row's icon.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                AppInfo appData = new AppInfo();
                // Every scan assigns fresh random ids, so ids from an earlier scan do not match
                // the new rows.
                appData.id = UUID.randomUUID().toString();
                appData.type = "SYSTEM";
                appData.icon = byteArray;
                appData.label = packageActivityName;
                appData.appName = label;
                appData.versionCode = packageVersionCode;
                appData.versionName = packageVersionName;
                appData.packageName = packageName;
                appData.installTime = packageInstallTime;
                appData.updateTime = packageUpdateTime;
                appData.size = packageSize;
                appData.sourceDir = appLocation;
                appData.permissions = stringBuffer.toString();
                // Every new row starts unselected, which is why the Select All count restarts at 0
                // after each scan.
                appData.selected = false;

                databaseHelper.insert(appData);
            }
        }

        // The list shown comes from the database, not from the objects built above, with
        // searchQuery, sortField and sortOrder passed to getApps; for example, 12 rows make the
        // text read Select All (0/12).
        appList = databaseHelper.getApps("SYSTEM", searchQuery, sortField, sortOrder);
        ((TextView) viewBinding.selectAllTextView).setText("Select All (" + 0 + "/" + appList.size() + ")");
        totalCount = appList.size();

        // The RecyclerView is looked up by id in the activity's view hierarchy, not through
        // viewBinding.
        RecyclerView recyclerView = i().findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter is built for each scan and stored in the adapter field as it is attached.
        AppListAdapter adapter = new AppListAdapter(i(), appList);
        recyclerView.setAdapter(this.adapter = adapter);

        ((CheckBox) viewBinding.selectAllCheckBox).setChecked(false);
        ((TextView) viewBinding.selectAllTextView).setText("Select All (" + 0 + "/" + appList.size() + ")");
        ((FloatingActionButton) viewBinding.shareButton).setEnabled(false);
        ((SwipeRefreshLayout) viewBinding.swipeRefreshLayout).setRefreshing(false);
        ((SwipeRefreshLayout) viewBinding.swipeRefreshLayout).setVisibility(View.VISIBLE);
        ((ProgressBar) viewBinding.progressBar).setVisibility(View.GONE);
    }

    @Override
    public final void G() {
        U = true;
        // Once registered, onMessageEvent receives AppInfo events; H unregisters it, so events
        // only arrive between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void H() {
        U = true;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The event is located in appList with indexOf, which relies on
     * AppInfo equality, and only its selected flag is copied onto the list entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppInfo event) {
        // The count is recomputed from appList. For example, 3 selected out of 12 gives Select All
        // (3/12) and enables the share button, while 0 selected disables it.
        appList.get(appList.indexOf(event)).selected = event.selected;
        ((TextView) viewBinding.selectAllTextView).setText("Select All (" + appList.stream().filter(app -> app.selected).count() + "/" + appList.size() + ")");
        ((FloatingActionButton) viewBinding.shareButton).setEnabled(appList.stream().filter(app -> app.selected).count() > 0L);
    }
}
