/*
 * Shows the details of one installed app, passed as a serialized AppInfo under the intent extra
 * "app", next to a native ad. onCreate first looks up every required child view of a freshly
 * inflated layout. Only if all are found does it store them in an ActivityAppDetailsBinding and
 * make that layout the content view; otherwise it throws a NullPointerException naming the first
 * missing view. It then sets up the toolbar, builds a native ad loader, requests an ad, and fills
 * the icon and text views from the AppInfo. The share button gets a ClickListener holding the same
 * AppInfo.
 */
package com.velmetra.shareapps.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import databinding.ActivityAppDetailsBinding;

import e.l_2;

import g6.b_2;

import java.text.SimpleDateFormat;
import java.util.Date;

import listeners.ClickListener;

import model.AppInfo;

import systemappsads.NativeAdHandler;


public class AppDetailsActivity extends l_2 {

    /**
     * Assigned only after every view was found, so code running after that point can read all of
     * its fields.
     */
    public ActivityAppDetailsBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shown only until the successfully bound root is set as the content view
        // further down.
        setContentView(R.layout.activity_app_details);

        View rootView = getLayoutInflater().inflate(R.layout.activity_app_details, null, false);
        // missingId is moved to each view's id before that view is looked up, so after a break it
        // names the first view not found; if iconImageView is absent, the message names
        // iconImageView.
        int missingId = R.id.appNameTextView;
        // Bind the views; a missing one ends the block and is reported below.
        bindViews:
        {
            TextView appNameTextView = (TextView) b_2.s(rootView, R.id.appNameTextView);
            if (appNameTextView == null) {
                break bindViews;
            }
            missingId = R.id.headerLayout;
            View headerLayout = b_2.s(rootView, R.id.headerLayout);
            if (headerLayout == null) {
                break bindViews;
            }
            // The header's own views are bound through AppBarBinding, whose toolbar is read below.
            AppBarBinding headerBinding = AppBarBinding.bind(headerLayout);
            missingId = R.id.iconImageView;
            ImageView iconImageView = (ImageView) b_2.s(rootView, R.id.iconImageView);
            if (iconImageView == null) {
                break bindViews;
            }
            missingId = R.id.installTimeTextView;
            TextView installTimeTextView = (TextView) b_2.s(rootView, R.id.installTimeTextView);
            if (installTimeTextView == null) {
                break bindViews;
            }
            missingId = R.id.my_template;
            TemplateView myTemplate = (TemplateView) b_2.s(rootView, R.id.my_template);
            if (myTemplate == null) {
                break bindViews;
            }
            missingId = R.id.packageNameTextView;
            TextView packageNameTextView = (TextView) b_2.s(rootView, R.id.packageNameTextView);
            if (packageNameTextView == null) {
                break bindViews;
            }
            missingId = R.id.permissionsTextView;
            TextView permissionsTextView = (TextView) b_2.s(rootView, R.id.permissionsTextView);
            if (permissionsTextView == null) {
                break bindViews;
            }
            missingId = R.id.shareButton;
            Button shareButton = (Button) b_2.s(rootView, R.id.shareButton);
            if (shareButton == null) {
                break bindViews;
            }
            missingId = R.id.sizeTextView;
            TextView sizeTextView = (TextView) b_2.s(rootView, R.id.sizeTextView);
            if (sizeTextView == null) {
                break bindViews;
            }
            missingId = R.id.updateTimeTextView;
            TextView updateTimeTextView = (TextView) b_2.s(rootView, R.id.updateTimeTextView);
            if (updateTimeTextView == null) {
                break bindViews;
            }
            missingId = R.id.versionTextView;
            TextView versionTextView = (TextView) b_2.s(rootView, R.id.versionTextView);
            if (versionTextView == null) {
                break bindViews;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout layout = (LinearLayout) rootView;
            ActivityAppDetailsBinding viewBinding = new ActivityAppDetailsBinding();
            viewBinding.rootView = layout;
            viewBinding.appNameTextView = appNameTextView;
            viewBinding.headerLayout = headerBinding;
            viewBinding.iconImageView = iconImageView;
            viewBinding.installTimeTextView = installTimeTextView;
            viewBinding.myTemplate = myTemplate;
            viewBinding.packageNameTextView = packageNameTextView;
            viewBinding.permissionsTextView = permissionsTextView;
            viewBinding.shareButton = shareButton;
            viewBinding.sizeTextView = sizeTextView;
            viewBinding.updateTimeTextView = updateTimeTextView;
            viewBinding.versionTextView = versionTextView;
            binding = viewBinding;
            setContentView(layout);

            MaterialToolbar toolbar = (MaterialToolbar) ((AppBarBinding) binding.headerLayout).toolbar;
            toolbar.setTitle("App Details");

            p(toolbar);
            n().J(true);
            n().K();

            // Tapping the toolbar's navigation icon closes this screen.
            toolbar.setNavigationOnClickListener(v -> finish());

            MobileAds.a(this);
            String admob_native_id = getResources().getString(R.string.admob_native_id);

            AdClientFactory builder = AdClientRegistry.instance.clientFactory;
            ml advancedOption = new ml();

            AdLoaderBuilderTask loaderRequest = new AdLoaderBuilderTask(builder, this, admob_native_id, advancedOption);
            // The created object is cast to AdLoaderBuilderDelegate, so create(...) must return
            // that type here.
            AdLoaderBuilderDelegate adLoaderBuilder = (AdLoaderBuilderDelegate) loaderRequest.create(this, false);
            NativeAdHandler listener = new NativeAdHandler(11, this);

            try {
                // If adding the listener fails, the error is only logged and the loader is still
                // built, just without this listener.
                adLoaderBuilder.addAdListener(new li(1, listener));
            } catch (RemoteException e) {
                is.h("Failed to add google native ad listener", e);
            }

            NativeAdLoader adLoader;
            // adLoader is assigned on both paths, so the loadAd(...) call below always runs, even when
            // building the loader throws.
            try {
                AdLoaderDelegate loader = adLoaderBuilder.build();
                adLoader = new NativeAdLoader(this, loader);
            } catch (RemoteException e) {
                is.e("Failed to build AdLoader.", e);
                // The empty loader gives loadAd a target, so the app details below are still
                // filled in when the real loader cannot be built.
                EmptyAdLoaderBuilder fallback = new EmptyAdLoaderBuilder();
                EmptyAdLoader instance = new EmptyAdLoader(fallback);
                adLoader = new NativeAdLoader(this, instance);
            }

            AdCallback options = new AdCallback(15);
            adLoader.loadAd(new AdRequestInfo(
                    options));

            // Throws NullPointerException if the intent has no extras, or at the first field read
            // if "app" is absent.
            AppInfo selectedApp = (AppInfo) getIntent().getExtras().getSerializable("app");

            // Set the app icon
            byte[] iconByteArray = selectedApp.icon;

            Bitmap iconBitmap = null;

            // A null array, or bytes BitmapFactory cannot decode, leaves iconBitmap null and the
            // image view empty.
            if (iconByteArray != null) {
                iconBitmap = BitmapFactory.decodeByteArray(iconByteArray, 0, iconByteArray.length);
            }

            ((ImageView) binding.iconImageView).setImageBitmap(iconBitmap);

            // Set the app name
            ((TextView) binding.appNameTextView).setText(selectedApp.appName);

            // Set the package name
            ((TextView) binding.packageNameTextView).setText(selectedApp.packageName);

            // Set the version name and version code
            ((TextView) binding.versionTextView).setText(selectedApp.versionName + " (" + selectedApp.versionCode + ")");

            // Set the app size in MB
            ((TextView) binding.sizeTextView).setText(selectedApp.size / (1024 * 1024) + " MB");

            // Set the installed time
            ((TextView) binding.installTimeTextView).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(selectedApp.installTime)));

            // Set the updated time
            ((TextView) binding.updateTimeTextView).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(selectedApp.updateTime)));

            // Set the permissions
            String permissions = selectedApp.permissions;
            ((TextView) binding.permissionsTextView).setText(permissions);

            // Share the APK File
            ((Button) binding.shareButton).setOnClickListener(new ClickListener(this, 0, selectedApp));
            // Returning here keeps the success path from reaching the throw after the block.
            return;
        }
        // Reached only through a break; getResourceName gives the full resource name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
