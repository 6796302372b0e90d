/*
 * Hosts the main screen: a bottom navigation bar wired to a navigation controller, plus consent,
 * ads and in-app update handling. The constructor creates a result launcher that logs any update
 * flow not ending in RESULT_OK, and the install-state listener. onCreate builds the binding,
 * queues a consent-info update, initializes Mobile Ads at most once, gets an update manager from a
 * lazily built shared component and asks it for update info. It also registers the install-state
 * listener, which onDestroy removes under the same two locks. onResume repeats the update-info
 * request, and showUpdateDownloadedSnackbar shows an indefinite snackbar with an INSTALL action.
 */
package com.velmetra.shareapps.activity;

import a6.m_2;
import a6.n_2;
import a6.o_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b5.k_2;
import b5.p_2;

import b7.c1_2;

import c8.g_2;
import c8.h_2;

import com.velmetra.shareapps.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import databinding.ActivityMainBinding;

import e.l_2;

import e1.b0_2;
import e1.u_2;

import g6.b_2;
import g6.d_2;

import h1.a_2;

import i.z3_2;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import k0.m1_2;

import listeners.ActionClickListener;
import listeners.ClickListener;
import listeners.FailureListener;
import listeners.InstallStateListener;
import listeners.MainActivityListener;

import w4.u0_2;

public class MainActivity extends l_2 {

    public static final int DEFAULT_VALUE = 0;
    public ActivityMainBinding binding;
    public u0_2 consentInformation;
    /**
     * getAndSet(true) lets only the first caller on this instance run MobileAds.a.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    public d_2 appUpdateManager;
    /**
     * Added to the update manager's listener registry in onCreate and removed from it in
     * onDestroy.
     */
    public final InstallStateListener installStateListener;
    public final androidx.activity.result.d_2 activityResultLauncher;

    /**
     * Both final fields are set here, before onCreate runs, so onCreate and onDestroy can rely on
     * them.
     */
    public MainActivity() {
        c.d_2 contract = new c.d_2();
        // The update flow's result is logged unless it is OK.
        ActivityResultCallback<ActivityResult> callback = result -> {
            if (result.getResultCode() != RESULT_OK) {
                Log.e("MainActivity", "Update flow failed! Result code: " + result.getResultCode());
            }
        };
        // The key appends an incrementing counter to "activity_rq#", so each registration gets its
        // own key.
        activityResultLauncher = B.c("activity_rq#" + A.getAndIncrement(), this, contract, callback);
        installStateListener = new InstallStateListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root must be a LinearLayout and must contain nav_view, or
        // onCreate throws.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        LinearLayout layout = (LinearLayout) view;
        BottomNavigationView navigationView = (BottomNavigationView) b_2.s(view, R.id.nav_view);
        if (navigationView == null) {
            String resourceName = view.getResources().getResourceName(R.id.nav_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ActivityMainBinding(layout, navigationView);
        setContentView(layout);

        k6.b_2 requestParameters = new k6.b_2();
        requestParameters.a = false;
        requestParameters.b = null;
        requestParameters.c = null;

        u0_2 consentInformation = ((u0_2) w4.c_2.a(this).h.f());
        this.consentInformation = consentInformation;

        MainActivityListener onConsentInfoUpdated = new MainActivityListener(this, 1);
        FailureListener onConsentInfoUpdateFailed = new FailureListener(0);
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        // The update request is handed to the requester's executor together with both listeners,
        // and onCreate does not wait for it.
        e2.l_2 requester = consentInformation.b;
        ((Executor) requester.u).execute(new m1_2(requester, this, requestParameters, onConsentInfoUpdated,
                onConsentInfoUpdateFailed, 3));

        // This check runs right after the request is queued, so it does not wait for that
        // request's result; getAndSet keeps MobileAds.a to one call.
        if (this.consentInformation.a() && !mobileAdsInitialized.getAndSet(true)) {
            MobileAds.a(this);
        }

        z3_2 component;
        // The shared component in b_2.a is built once under the class lock. The first caller
        // supplies the application context, or this activity if that context is null, and later
        // callers reuse the same component.
        synchronized (b_2.class) {
            if (b_2.a == null) {
                v6.c_2 componentBuilder = new v6.c_2();
                Context applicationContext = getApplicationContext();
                componentBuilder.s = new p4.b_2(applicationContext == null ? this : applicationContext);
                b_2.a = componentBuilder.I();
            }
            component = b_2.a;
        }
        this.appUpdateManager = (d_2) ((h6.c_2) component.x).a();
        // The task's result is handled on k_2.a by a MainActivityListener given 2; onResume asks
        // again with a listener given 0.
        p_2 appUpdateInfoTask = this.appUpdateManager.a();
        appUpdateInfoTask.b(k_2.a,
                new MainActivityListener(this, 2));

        d_2 appUpdateManager2 = this.appUpdateManager;
        InstallStateListener installStateListener = this.installStateListener;

        // Locks the manager, then the registry, which is the same order onDestroy uses. A null
        // listener throws instead of being added.
        synchronized (appUpdateManager2) {
            g6.c_2 listenerRegistry = appUpdateManager2.b;
            synchronized (listenerRegistry) {
                listenerRegistry.a.c("registerListener");
                if (installStateListener == null) {
                    throw new NullPointerException("Registered Play Core listener should not be null.");
                }
                listenerRegistry.d.add(installStateListener);
                listenerRegistry.a();
            }
        }

        BottomNavigationView navView = findViewById(R.id.nav_view);

        final int[] navItemsList = {
                R.id.navigation_system_apps,
                R.id.navigation_installed_apps,
                R.id.navigation_settings
        };
        final HashSet hashSet = new HashSet();
        for (int i = DEFAULT_VALUE; i < navItemsList.length; ++i) {
            hashSet.add(navItemsList[i]);
        }

        final int i = R.id.nav_host_fragment_activity_main;
        View navHostView;
        // From API 28 the lookup goes through z.c_2.a; older versions use findViewById and throw
        // IllegalArgumentException when the id is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            navHostView = (View) z.c_2.a(this, i);
        } else {
            navHostView = this.findViewById(i);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        c1_2.g("requireViewById<View>(activity, viewId)", navHostView);
        // A sequence starting at navHostView is mapped, filtered and iterated; its first element
        // is taken as the NavController, and an empty result throws IllegalStateException.
        q8.f_2 viewSequence = h_2.u0(navHostView, e1.b_2.C);
        e1.b_2 mapper = e1.b_2.D;
        q8.h_2 mappedSequence = new q8.h_2(viewSequence, mapper, 1);
        q8.d_2 filteredSequence = new q8.d_2(mappedSequence);
        q8.c_2 sequenceIterator = new q8.c_2(filteredSequence);
        final u_2 navController = (u_2) (sequenceIterator.hasNext() ? sequenceIterator.next() : null);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131231060");
        }
        t5.k_2 navigationBarView = binding.navView;
        c1_2.h("navigationBarView", navigationBarView);
        // Selecting an item navigates to the destination whose id equals the item id; returning
        // true lets the bar show that item as selected.
        navigationBarView.setOnItemSelectedListener(item -> {
            navController.navigate(item.getItemId());
            return true;
        });
        // The listener holds the bar through a WeakReference, so it does not keep the view alive.
        WeakReference weakReference = new WeakReference<>(navigationBarView);
        a_2 destinationListener = new a_2(weakReference, navController);
        navController.p.add(destinationListener);
        g_2 backStack = navController.g;
        // When a destination is already on the back stack, the listener is called once now with
        // the top entry's destination, so the bar matches it without waiting for the next change.
        if (!backStack.isEmpty()) {
            e1.k_2 entry = (e1.k_2) backStack.last();
            b0_2 destination = entry.s;
            entry.a();

            destinationListener.a(navController, destination);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The update check repeats on every resume, with a MainActivityListener given 0.
        p_2 p2 = this.appUpdateManager.a();
        p2.b(k_2.a,
                new MainActivityListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2 appUpdateManager4 = this.appUpdateManager;
        InstallStateListener installStateListener = this.installStateListener;

        // Same lock order as registration, manager first and then registry; a null listener throws
        // instead of being removed.
        synchronized (appUpdateManager4) {
            g6.c_2 listenerRegistry = appUpdateManager4.b;
            synchronized (listenerRegistry) {
                listenerRegistry.a.c("unregisterListener");
                if (installStateListener == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }
                listenerRegistry.d.remove(installStateListener);
                listenerRegistry.a();
            }
        }
    }

    public final void showUpdateDownloadedSnackbar() {
        View view = findViewById(android.R.id.content);
        // Indexes 0 and 1 of these attributes are read below as two resource ids.
        int[] snackbarAttributes = m_2.C;

        // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout passed.
        ViewGroup v = null;
        // The first view checked is the one found by the content id, so when that is the content
        // FrameLayout the loop stops at once. Otherwise each FrameLayout passed is kept as a
        // fallback while climbing toward a CoordinatorLayout or the content frame.
        do {
            if (view instanceof CoordinatorLayout) {
                v = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    v = (ViewGroup) view;
                    break;
                }
                v = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // v stays null only when no CoordinatorLayout or FrameLayout lies on the path.
        if (v == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = v.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(snackbarAttributes);

        int layoutId = -1;

        int backgroundColorAttr = -1;

        // -1 means the attribute is not set; if either id is -1 the design snackbar layout is
        // inflated, otherwise the material one.
        layoutId = styledAttributes.getResourceId(0, -1);
        backgroundColorAttr = styledAttributes.getResourceId(1, -1);
        styledAttributes.recycle();

        SnackbarContentLayout contentLayout = (SnackbarContentLayout) layoutInflater.inflate(
                (layoutId == -1 || backgroundColorAttr == -1)
                        ? R.layout.design_layout_snackbar_include
                        : R.layout.mtrl_layout_snackbar_include,
                v,
                false
        );

        m_2 snackbar = new m_2(context, v, contentLayout, contentLayout);

        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
        // With k at -2, the timeout adjustment below is skipped and i stays -2.
        snackbar.k = -2;

        ActionClickListener onClickListener = new ActionClickListener(0, this);

        CharSequence text = "INSTALL";
        Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();

        // text is the constant "INSTALL", so only the else branch runs and B becomes true.
        if (TextUtils.isEmpty(text)) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.B = false;
        } else {
            snackbar.B = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);

            // The ClickListener wraps both the snackbar and the ActionClickListener built above.
            actionView.setOnClickListener(new ClickListener(snackbar, 1, onClickListener));
        }

        actionView.setTextColor(getResources().getColor(android.R.color.holo_blue_bright));

        o_2 snackbarManager = o_2.b();
        int i = snackbar.k;

        // Only a duration other than -2 is adjusted; on API 29 and later the timeout comes from
        // AccessibilityManager, and before that touch exploration with an action sets -2.
        if (i != -2) {
            // Let accessibility settings adjust the timeout: icons and text, plus controls when an action is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                i = snackbar.A.getRecommendedTimeoutMillis(i, (snackbar.B ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                        | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (snackbar.B && snackbar.A.isTouchExplorationEnabled()) {
                i = -2;
            }
        }

        a6.h_2 callback = snackbar.t;
        Object lock = snackbarManager.a;

        synchronized (lock) {
            // If this snackbar's callback is already current, its record's duration becomes i, its
            // pending messages are removed and f is called on it.
            if (snackbarManager.c(callback)) {
                n_2 current = snackbarManager.c;
                current.b = i;
                snackbarManager.b.removeCallbacksAndMessages(current);
                snackbarManager.f(snackbarManager.c);
            } else {
                n_2 next = snackbarManager.d;
                // Otherwise the queued next record is reused when it holds the same callback, or
                // is replaced by a new record with duration i.
                if (next != null && callback != null && next.a.get() == callback) {
                    snackbarManager.d.b = i;
                } else {
                    snackbarManager.d = new n_2(i, callback);
                }
                n_2 current = snackbarManager.c;
                // The current record is dropped and g() is called when nothing is current or
                // a(current, 4) returns false.
                if (current == null || !snackbarManager.a(current, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.g();
                }
            }
        }
    }
}
