/*
 * Builds a settings screen from a hand-bound layout, requests a native ad, and fills three lists:
 * theme, help and about. y looks up each required view in a fixed order. Before each lookup it
 * records the id it is about to look up, so a null result can be named in the thrown exception.
 * Once every view is found, it wraps them in a SettingsBinding and makes the header toolbar the
 * activity's support action bar. It then starts the ad request, reads the saved theme from the
 * share_my_apps preferences, and attaches an adapter and a SettingsItemClickListener to each list.
 * A clears viewBinding, so the binding is only set between a call to y and the next call to A.
 */
package com.velmetra.shareapps.ui.settings;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velmetra.shareapps.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.ml;
import com.google.android.material.appbar.MaterialToolbar;

import appbase.AppBarBinding;
import appbase.ToolbarActivity;

import settingsbinding.SettingsBinding;

import viewutils.ViewUtils;

import java.util.ArrayList;

import adloading.AdRequestInfo;
import adloading.NativeAdLoader;

import adapters.SettingsListAdapter;

import adcallbacks.AdCallback;

import adclient.AdClientFactory;
import adclient.AdClientRegistry;
import adclient.AdLoaderBuilderDelegate;
import adclient.AdLoaderBuilderTask;
import adclient.AdLoaderDelegate;
import adclient.EmptyAdLoader;
import adclient.EmptyAdLoaderBuilder;

import models.SettingsItem;

import settingsclicks.SettingsItemClickListener;

import systemappsads.NativeAdHandler;

public class SettingsFragment extends Fragment {
    /**
     * Assigned by y only after every required view has been found, and set back to null by A, so
     * code that reads it outside that window sees null.
     */
    public SettingsBinding viewBinding;

    /**
     * Single-row list for the theme section, rebuilt on every call to y; its one row shows the
     * label derived from the saved theme value.
     */
    public ArrayList settingsItems;
    public ListView themeListView;

    /**
     * Two fixed rows, Report issues and Privacy Policy, rebuilt each time y runs.
     */
    public ArrayList helpItems;
    public ListView helpListView;

    /**
     * Three fixed rows, Share, Rate and App Version, rebuilt each time y runs.
     */
    public ArrayList aboutItems;
    public ListView aboutListView;

    @Override
    public final void A() {
        U = true;
        // From here until y runs again and builds a new binding, viewBinding is null.
        viewBinding = null;
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the inflated root is not attached to container; container only
        // supplies the layout parameters.
        View root = inflater.inflate(R.layout.fragment_settings, container, false);

        // Bind every view of the layout; the id of the first missing one is reported
        int missingId = R.id.aboutListView;
        ListView aboutList = (ListView) ViewUtils.findChildViewById(root, R.id.aboutListView);
        if (aboutList != null) {
            missingId = R.id.aboutTextView;
            TextView aboutTextView = (TextView) ViewUtils.findChildViewById(root, R.id.aboutTextView);
            if (aboutTextView != null) {
                missingId = R.id.appTextView;
                TextView appTextView = (TextView) ViewUtils.findChildViewById(root, R.id.appTextView);
                if (appTextView != null) {
                    // The header is a nested layout, so it is wrapped with AppBarBinding.bind; its
                    // toolbar is used further down as the action bar.
                    missingId = R.id.headerLayout;
                    View headerView = ViewUtils.findChildViewById(root, R.id.headerLayout);
                    if (headerView != null) {
                        AppBarBinding appBar = AppBarBinding.bind(headerView);
                        missingId = R.id.helpListView;
                        ListView helpList = (ListView) ViewUtils.findChildViewById(root, R.id.helpListView);
                        if (helpList != null) {
                            missingId = R.id.helpTextView;
                            TextView helpTextView = (TextView) ViewUtils.findChildViewById(root, R.id.helpTextView);
                            if (helpTextView != null) {
                                missingId = R.id.my_template;
                                TemplateView template = (TemplateView) ViewUtils.findChildViewById(root,
                                        R.id.my_template);
                                if (template != null) {
                                    missingId = R.id.settingsListView;
                                    ListView settingsList = (ListView) ViewUtils.findChildViewById(root,
                                            R.id.settingsListView);
                                    if (settingsList != null) {
                                        // The layout root must be a LinearLayout; any other root
                                        // type makes this cast throw ClassCastException even
                                        // though every child was found.
                                        LinearLayout layout = (LinearLayout) root;
                                        viewBinding = new SettingsBinding(layout, aboutList, aboutTextView, appTextView,
                                                appBar, helpList, helpTextView, template, settingsList);

                                        // The host activity must be a ToolbarActivity for
                                        // setSupportActionBar to be reached; any other host fails
                                        // the cast on the next line.
                                        MaterialToolbar appBarMain = (MaterialToolbar) appBar.toolbar;
                                        ((ToolbarActivity) i()).setSupportActionBar(appBarMain);

                                        MobileAds.a(i());

                                        // Build the native ad loader and request an ad
                                        FragmentActivity context = i();
                                        String adUnitId = n().getString(R.string.admob_native_id);
                                        ViewUtils.checkNotNull(context, "context cannot be null");
                                        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
                                        ml adapterCreator = new ml();
                                        // The result of create is cast to AdLoaderBuilderDelegate,
                                        // and both the listener and build calls below go through
                                        // it; each of those calls can throw RemoteException.
                                        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(
                                                clientFactory, context, adUnitId, adapterCreator).create(context, false);
                                        NativeAdHandler adListener = new NativeAdHandler(14, this);
                                        // A failure to add the listener is only logged, and the
                                        // loader is still built and the ad still requested without
                                        // that listener.
                                        try {
                                            builder.addAdListener(new li(1, adListener));
                                        } catch (RemoteException e) {
                                            is.h("Failed to add google native ad listener", e);
                                        }
                                        NativeAdLoader adLoader;
                                        // If build throws RemoteException, adLoader wraps an
                                        // EmptyAdLoader instead, so loadAd is still called on a
                                        // non-null loader and the rest of the screen is still
                                        // built.
                                        try {
                                            AdLoaderDelegate delegate = builder.build();
                                            adLoader = new NativeAdLoader(context, delegate);
                                        } catch (RemoteException e) {
                                            is.e("Failed to build AdLoader.", e);
                                            EmptyAdLoaderBuilder emptyBuilder = new EmptyAdLoaderBuilder();
                                            EmptyAdLoader emptyLoader = new EmptyAdLoader(emptyBuilder);
                                            adLoader = new NativeAdLoader(context, emptyLoader);
                                        }
                                        AdCallback requestBuilder = new AdCallback(15);
                                        adLoader.loadAd(new AdRequestInfo(requestBuilder));

                                        // Reads the theme key from the private share_my_apps
                                        // preferences; the value is null when no theme has been
                                        // saved.
                                        String savedTheme = i().getSharedPreferences("share_my_apps", Context.MODE_PRIVATE)
                                                .getString("theme", null);
                                        String selectedTheme = "Follow System";
                                        // Matching ignores case: null or MODE_NIGHT_FOLLOW_SYSTEM
                                        // gives Follow System, mode_night_yes gives Dark,
                                        // MODE_NIGHT_NO gives Light, and any other stored value
                                        // keeps the initial Follow System.
                                        if (savedTheme == null || savedTheme.equalsIgnoreCase("MODE_NIGHT_FOLLOW_SYSTEM"))
                                            selectedTheme = "Follow System";
                                        else if (savedTheme.equalsIgnoreCase("MODE_NIGHT_YES"))
                                            selectedTheme = "Dark";
                                        else if (savedTheme.equalsIgnoreCase("MODE_NIGHT_NO"))
                                            selectedTheme = "Light";

                                        settingsItems = new ArrayList<>();
                                        settingsItems.add(new SettingsItem(1, "Theme", selectedTheme));

                                        themeListView = (ListView) viewBinding.settingsListView;
                                        SettingsListAdapter adapter = new SettingsListAdapter(i(), settingsItems, 2);
                                        themeListView.setAdapter(adapter);
                                        // Each list gets its own listener index, 0 here, 1 for
                                        // help and 2 for about, while the adapters are given 2, 1
                                        // and 0 in the same order.
                                        themeListView.setOnItemClickListener(new SettingsItemClickListener(this, 0));

                                        helpItems = new ArrayList<>();
                                        helpItems.add(new SettingsItem(1, "Report issues", "Report issues, bugs, etc."));
                                        helpItems.add(new SettingsItem(2, "Privacy Policy", "We respect your privacy"));

                                        helpListView = (ListView) viewBinding.helpListView;
                                        SettingsListAdapter adapter1 = new SettingsListAdapter(i(), helpItems, 1);
                                        helpListView.setAdapter(adapter1);
                                        helpListView.setOnItemClickListener(new SettingsItemClickListener(this, 1));

                                        aboutItems = new ArrayList<>();
                                        aboutItems.add(new SettingsItem(1, "Share", "Share this app with your friends"));
                                        aboutItems.add(new SettingsItem(2, "Rate", "Rate this app on Google Play"));
                                        // The version row shows this fixed text; it is not read
                                        // from the package.
                                        aboutItems.add(new SettingsItem(3, "App Version", "1.0.4"));

                                        aboutListView = (ListView) viewBinding.aboutListView;
                                        SettingsListAdapter adapter2 = new SettingsListAdapter(i(), aboutItems, 0);
                                        aboutListView.setAdapter(adapter2);
                                        aboutListView.setOnItemClickListener(new SettingsItemClickListener(this, 2));

                                        // Reached only when every lookup succeeded; the returned
                                        // layout is the same object as root.
                                        return layout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId still holds that view's id. For
        // example, a layout without helpTextView produces a message ending in :id/helpTextView
        // after the package name.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
