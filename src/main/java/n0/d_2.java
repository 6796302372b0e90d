package n0;

import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velmetra.shareapps.ui.installed_apps.InstalledAppsFragment;

import e1.u_2;

/** 2 (NavController): a bottom-bar item shows its destination. 3 (InstalledAppsFragment): a pull reloads the list. */
public final class d_2 implements t5.k_2.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    private final int kind;
    private final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ((u_2) target).navigate(item.getItemId());
        return true;
    }

    @Override
    public void onRefresh() {
        ((InstalledAppsFragment) target).loadInstalledApps();
    }
}
