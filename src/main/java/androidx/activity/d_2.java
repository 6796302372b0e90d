package androidx.activity;

import com.velmetra.shareapps.ui.installed_apps.InstalledAppsFragment;

/** 9: loads the installed apps. */
public final class d_2 implements Runnable {
    private final InstalledAppsFragment fragment;

    public d_2(int kind, InstalledAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadInstalledApps();
    }
}
