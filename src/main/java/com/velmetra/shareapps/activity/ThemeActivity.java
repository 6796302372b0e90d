/*
 * Shows a theme picker screen. onCreate looks up each required view in a freshly inflated layout
 * and throws an exception naming the first one that is absent; otherwise it wires the toolbar,
 * starts a native ad request and checks a radio button based on the stored theme. The saved value
 * is read from the "share_my_apps" preferences under the key "theme". Changes in the radio group
 * go to a ThemeCheckedChangeListener built with this activity.
 */
package com.velmetra.shareapps.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velmetra.shareapps.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.ml;
import com.google.android.material.appbar.MaterialToolbar;

import adcallbacks.AdCallback;

import adclient.AdClientFactory;
import adclient.AdClientRegistry;
import adclient.AdLoaderBuilderDelegate;
import adclient.AdLoaderBuilderTask;
import adclient.AdLoaderDelegate;
import adclient.EmptyAdLoader;
import adclient.EmptyAdLoaderBuilder;

import adloading.AdRequestInfo;
import adloading.NativeAdLoader;

import appbase.AppBarBinding;

import databinding.ActivityThemeBinding;

import e.l_2;

import g6.b_2;

import systemappsads.NativeAdHandler;

import theme.ThemeCheckedChangeListener;

public class ThemeActivity extends l_2 {

    public static final int ZERO = 0;

    /**
     * Set only after every required view has been found, so it stays null if onCreate throws.
     */
    public ActivityThemeBinding views;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        // Bind the layout's views; a missing one ends in the exception below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_theme, null, false);
        // Holds the ID being looked up at each step, so after a break it names the view that was
        // null; for example, a missing idRBFollow leaves it at R.id.idRBFollow and the message
        // carries that resource name.
        int missingId;
        // Each break leaves the block and reaches the throw after it; the normal path ends with
        // the return inside the block.
        bind:
        {
            missingId = R.id.headerLayout;
            View headerView = b_2.s(rootView, R.id.headerLayout);
            if (headerView == null) {
                break bind;
            }
            AppBarBinding header = AppBarBinding.bind(headerView);
            missingId = R.id.idRBDark;
            RadioButton darkButton = (RadioButton) b_2.s(rootView, R.id.idRBDark);
            if (darkButton == null) {
                break bind;
            }
            missingId = R.id.idRBFollow;
            RadioButton followButton = (RadioButton) b_2.s(rootView, R.id.idRBFollow);
            if (followButton == null) {
                break bind;
            }
            missingId = R.id.idRBLight;
            RadioButton lightButton = (RadioButton) b_2.s(rootView, R.id.idRBLight);
            if (lightButton == null) {
                break bind;
            }
            missingId = R.id.my_template;
            TemplateView template = (TemplateView) b_2.s(rootView, R.id.my_template);
            if (template == null) {
                break bind;
            }
            missingId = R.id.themeRadioGroup;
            RadioGroup themeRadioGroup = (RadioGroup) b_2.s(rootView, R.id.themeRadioGroup);
            if (themeRadioGroup == null) {
                break bind;
            }
            // The cast assumes the layout's root is a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
            ActivityThemeBinding boundViews = new ActivityThemeBinding();
            boundViews.rootView = rootLayout;
            boundViews.headerLayout = header;
            boundViews.idRBDark = darkButton;
            boundViews.idRBFollow = followButton;
            boundViews.idRBLight = lightButton;
            boundViews.myTemplate = template;
            boundViews.themeRadioGroup = themeRadioGroup;
            views = boundViews;
            // Replaces the content with the inflated tree whose views were just bound, so the
            // toolbar and radio buttons handled below are the ones on screen.
            setContentView(rootLayout);

            AppBarBinding headerBinding = views.headerLayout;
            MaterialToolbar tempMaterialToolbar = (MaterialToolbar) headerBinding.toolbar;
            p(tempMaterialToolbar);
            n().J(true);
            n().K();
            // A navigation tap only finishes the activity.
            tempMaterialToolbar.setNavigationOnClickListener(v -> {
                finish();
            });

            MobileAds.a(this);
            String admobNativeID = getResources().getString(R.string.admob_native_id);
            AdClientFactory client = AdClientRegistry.instance.clientFactory;
            ml adapterCreator = new ml();
            // create is called with false, and the result is cast to the delegate type that can
            // take a listener and build a loader.
            AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(client, this, admobNativeID,
                    adapterCreator).create(this, false);
            NativeAdHandler adListener = new NativeAdHandler(13, this);
            // If the listener cannot be attached, the error is only logged and the loader is still
            // built without it.
            try {
                builder.addAdListener(new li(1, adListener));
            } catch (RemoteException e) {
                is.h("Failed to add google native ad listener", e);
            }
            NativeAdLoader adLoader;
            // If building fails, the loader wraps an EmptyAdLoader instead, so loadAd below always
            // has an object to call.
            try {
                AdLoaderDelegate loader = builder.build();
                adLoader = new NativeAdLoader(this, loader);
            } catch (RemoteException e) {
                is.e("Failed to build AdLoader.", e);
                adLoader = new NativeAdLoader(this, new EmptyAdLoader(new EmptyAdLoaderBuilder()));
            }
            adLoader.loadAd(new AdRequestInfo(new AdCallback(15)));

            SharedPreferences sharedPref = getSharedPreferences("share_my_apps", MODE_PRIVATE);
            String theme = sharedPref.getString("theme", null);
            // A missing value and FOLLOW_SYSTEM both select the follow option; the comparison
            // ignores case, and a stored value matching none of the three leaves every button
            // unchecked.
            if (theme == null || theme.equalsIgnoreCase("MODE_NIGHT_FOLLOW_SYSTEM")) {
                views.idRBFollow.setChecked(true);
            } else if (theme.equalsIgnoreCase("MODE_NIGHT_YES")) {
                views.idRBDark.setChecked(true);
            } else if (theme.equalsIgnoreCase("MODE_NIGHT_NO")) {
                views.idRBLight.setChecked(true);
            }

            // The listener is attached after the initial check, so checking the saved theme is not
            // reported to it as a change.
            views.themeRadioGroup.setOnCheckedChangeListener(new ThemeCheckedChangeListener(this));
            return;
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }
}
