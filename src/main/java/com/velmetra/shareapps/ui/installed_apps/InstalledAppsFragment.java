/*
 * Lists the device's launchable non-system apps with selection check boxes. The view setup method
 * builds the binding and toolbar, requests a native ad, shows a loading panel and schedules
 * loadInstalledApps one second later; swipe-to-refresh runs the same method. loadInstalledApps
 * rebuilds the INSTALLED rows in the database from the package manager. It then reads them back,
 * filtered and sorted by searchQuery, sortBy and sortOrder, and hands them to a new
 * AppListAdapter. AppInfo events received through EventBus while registered update the selected
 * count and the fab, and A cancels the pending load before dropping the binding.
 */
package com.velmetra.shareapps.ui.installed_apps;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.AppListAdapter;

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

import adcallbacks.AdCallback;

import adclient.AdClientFactory;
import adclient.AdClientRegistry;
import adclient.AdLoaderBuilderDelegate;
import adclient.AdLoaderBuilderTask;
import adclient.EmptyAdLoader;
import adclient.EmptyAdLoaderBuilder;

import adloading.AdRequestInfo;
import adloading.NativeAdLoader;

import appbase.AppBarBinding;

import database.DatabaseHelper;

import databinding.FragmentInstalledAppsBinding;

import e.l_2;
import systemappsads.NativeAdHandler;

import g6.b_2;

import handlers.BackPressedCallback;
import installedapps.InstalledAppsClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import model.AppInfo;

import org.greenrobot.eventbus.ThreadMode;

import imaging.DrawableConverter;

public class InstalledAppsFragment extends Fragment {

    /**
     * Null after A runs; every method below that touches it assumes the view still exists.
     */
    public FragmentInstalledAppsBinding binding;
    public AppListAdapter adapter;
    /**
     * Replaced on each load by the list read back from the database; onMessageEvent looks entries
     * up in it.
     */
    public ArrayList<AppInfo> appList;
    public DatabaseHelper dbHelper;
    public static final int ZERO = 0;

    /**
     * sortBy, sortOrder and searchQuery are passed unchanged to getApps on every load, so a change
     * takes effect at the next load.
     */
    public String sortBy = "label";
    public String sortOrder = "ASC";
    public String searchQuery = "";
    /**
     * Set to the number of listed apps after each load.
     */
    public int appCount = 0;
    /**
     * Kept so that A can remove the delayed first load.
     */
    public Handler handler;

    @Override
    public final View y(LayoutInflater inflater,
                        ViewGroup container) {

        binding = FragmentInstalledAppsBinding.inflate(inflater, container);
        View view = (RelativeLayout) binding.root;
        MaterialToolbar tempMaterialToolbar = (MaterialToolbar) ((AppBarBinding) binding.header).toolbar;
        ((l_2) i()).p(tempMaterialToolbar);
        dbHelper = new DatabaseHelper(i(), 0);

        MobileAds.a(i());
        FragmentActivity context = i();
        String admobNativeID = n().getString(R.string.admob_native_id);
        b_2.g(context, "context cannot be null");
        AdClientFactory client = AdClientRegistry.instance.clientFactory;
        ml adapterCreator = new ml();
        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(client, context, admobNativeID,
                adapterCreator).create(context, false);
        NativeAdHandler adListener = new NativeAdHandler(12, this);
        try {
            builder.addAdListener(new li(1, adListener));
        } catch (RemoteException e) {
            is.h("Failed to add google native ad listener", e);
        }
        NativeAdLoader adLoader;
        try {
            // If building fails, the loader wraps an EmptyAdLoader, so loadAd is still called on a
            // non-null loader.
            adLoader = new NativeAdLoader(context, builder.build());
        } catch (RemoteException e) {
            is.e("Failed to build AdLoader.", e);
            adLoader = new NativeAdLoader(context, new EmptyAdLoader(new EmptyAdLoaderBuilder()));
        }
        adLoader.loadAd(new AdRequestInfo(new AdCallback(15)));

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.loadingLayout).setVisibility(View.VISIBLE);
        handler = new Handler();
        // The first scan runs one second after the view is built, on the thread that created this
        // Handler, while the loading panel is visible.
        handler.postDelayed(this::loadInstalledApps, 1000);

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(this::loadInstalledApps);

        ((CheckBox) binding.selectAllCheckBox).setOnClickListener(new InstalledAppsClickListener(this, 0));

        ((FloatingActionButton) binding.fab)
                .setOnClickListener(new InstalledAppsClickListener(this, 1));

        ((Button) binding.actionButton)
                .setOnClickListener(new InstalledAppsClickListener(this, 2));

        L().t.j(new BackPressedCallback(0, this), o());
        return view;
    }

    /**
     * Everything runs on the calling thread: package queries, file sizes, icon compression and
     * database writes all finish before the list is shown. The method ends by showing the list
     * again and hiding the loading panel.
     */
    public final void loadInstalledApps() {
        appList = new ArrayList<>();
        // Clears only rows of type INSTALLED so that a reload does not duplicate them; rows of
        // other types stay.
        dbHelper.getWritableDatabase().delete(
                        "installed_app",
                        "type = ?",
                        new String[]{"INSTALLED"});

        PackageManager pm = i().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The query returns one ResolveInfo per launcher activity, so an app with two launcher
        // activities is inserted twice, each row with its own activity label and id.
        List<ResolveInfo> pkgAppsList = pm.queryIntentActivities(intent, 0);

        for (ResolveInfo packageInfo : pkgAppsList) {
            // Skips apps with the FLAG_SYSTEM bit set; updated system apps keep that bit and are
            // skipped as well.
            if ((packageInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // It's a non-system app
                String appName = packageInfo.activityInfo.applicationInfo.loadLabel(pm).toString();
                Drawable appIcon = packageInfo.activityInfo.applicationInfo.loadIcon(pm);
                String appPackage = packageInfo.activityInfo.applicationInfo.packageName;
                String appLabel = packageInfo.activityInfo.loadLabel(pm).toString();
                // These defaults are what get stored if the package lookup below throws
                // NameNotFoundException, for example when the app is removed during the scan.
                String appVersionCode = "";
                String appVersionName = "";
                long appInstallTime = 0;
                long appUpdateTime = 0;
                long packageSize = 0;
                String sourceDirectory = "";

                try {
                    PackageInfo lPackageInfo = pm.getPackageInfo(appPackage, 0);
                    // Reads the int versionCode field and stores it as text.
                    appVersionCode = String.valueOf(lPackageInfo.versionCode);
                    appVersionName = lPackageInfo.versionName;
                    appInstallTime = lPackageInfo.firstInstallTime;
                    appUpdateTime = lPackageInfo.lastUpdateTime;
                    sourceDirectory = lPackageInfo.applicationInfo.sourceDir;
                    if (lPackageInfo.applicationInfo.sourceDir != null) {
                        // File.length() gives 0 for a path that does not exist.
                        packageSize = new File(lPackageInfo.applicationInfo.sourceDir).length();
                    } else {
                        packageSize = 0;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Each requested permission is followed by a newline, so two permissions A and B
                // give "A\nB\n", and an app with none gives an empty string.
                StringBuffer sb = new StringBuffer();
                String[] packages;
                try {
                    // A second lookup with GET_PERMISSIONS is needed because the first one, with
                    // flags 0, leaves requestedPermissions unset.
                    PackageInfo info = pm.getPackageInfo(appPackage, PackageManager.GET_PERMISSIONS);
                    packages = info.requestedPermissions;
                    if (packages != null) {
                        for (int i = 0; i < packages.length; i++) {
                            sb.append(packages[i] + "\n");
                        }
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                Bitmap appIconBmp;
                try {
                    // Any exception during conversion falls back to the bundled default logo.
                    appIconBmp = DrawableConverter.toBitmap(appIcon);
                } catch (Exception e) {
                    appIconBmp = BitmapFactory.decodeResource(n(), R.drawable.default_app_logo_round);
                }

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect; the resulting bytes are
                // what the database row stores.
                appIconBmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                AppInfo obj = new AppInfo();
                // Each row gets a random id, so the same package gets a new id on every reload.
                obj.id = UUID.randomUUID().toString();
                obj.type = "INSTALLED";
                obj.icon = byteArray;
                obj.label = appLabel;
                obj.appName = appName;
                obj.versionCode = appVersionCode;
                obj.versionName = appVersionName;
                obj.packageName = appPackage;
                obj.installTime = appInstallTime;
                obj.updateTime = appUpdateTime;
                obj.size = packageSize;
                obj.sourceDir = sourceDirectory;
                obj.permissions = sb.toString();
                // Every row starts unselected, which is why the counter below starts at 0.
                obj.selected = false;
                dbHelper.insert(obj);
            }
        }

        // The list shown is what the database returns for INSTALLED rows with the current query
        // and sort, not the scanned list, so filtering and ordering come from getApps.
        appList =
                dbHelper.getApps(
                        "INSTALLED",
                        searchQuery,
                        sortBy,
                        sortOrder);

        ((TextView) binding.selectAllText).setText(
                "Select All ("
                        + 0
                        + "/"
                        + appList.size()
                        + ")");

        appCount = appList.size();

        // Looked up through the host activity rather than the binding; every load replaces the old
        // layout manager and adapter with new ones.
        RecyclerView recyclerView = (RecyclerView) i().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        adapter =
                new AppListAdapter(
                        i(),
                        appList);
        recyclerView.setAdapter(adapter);

        ((CheckBox) binding.selectAllCheckBox).setChecked(false);

        ((TextView) binding.selectAllText).setText(
                "Select All ("
                        + 0
                        + "/"
                        + appList.size()
                        + ")");
        ((FloatingActionButton) binding.fab).setEnabled(false);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.loadingLayout).setVisibility(View.GONE);
    }

    @Override
    public final void G() {
        super.G();
        // Events arrive only between this call and the unregister in H; EventBus requires at least
        // one @Subscribe method, and onMessageEvent provides it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void H() {
        super.H();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppInfo contentListEntry) {
        ArrayList<AppInfo> tempList =
                new ArrayList<>(appList);

        // The entry must be in appList according to AppInfo.equals; otherwise index is -1 and get
        // throws.
        int index = tempList.indexOf(contentListEntry);
        // The copy is shallow, so this changes the shared AppInfo that appList also holds.
        tempList.get(index).selected = contentListEntry.selected;

        // Counts the selected entries for the label: with 3 of 10 selected the text reads "Select
        // All (3/10)", and the fab is enabled because the count is above 0.
        long freq1 =
                tempList.stream().filter(w -> w.selected == true).count();
        ((TextView) binding.selectAllText).setText(
                "Select All (" + freq1 + "/" + tempList.size() + ")"
        );

        ((FloatingActionButton) binding.fab).setEnabled(
                tempList.stream().filter(s -> s.selected == true).count() > 0);
    }

    @Override
    public final void A() {
        super.A();
        // The binding is released here; anything that reads it later gets null, so a first load
        // that has not run yet is dropped too.
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }
}
