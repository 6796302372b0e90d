/*
 * inflate builds fragment_installed_apps without attaching it and looks up each view by id into an
 * Object field. InstalledAppsClickListener later casts these fields to CheckBox, TextView or View,
 * so a view whose type does not match fails only when it is first used. The header is wrapped
 * through AppBarBinding.bind, so the header id must name a MaterialToolbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmetra.shareapps.R;

import appbase.AppBarBinding;

/** The views of fragment_installed_apps. */
public final class FragmentInstalledAppsBinding {
    /**
     * root is the inflated view itself, not a child found by id.
     */
    public Object root;
    public Object header;
    public Object swipeRefreshLayout;
    public Object loadingLayout;
    public Object selectAllCheckBox;
    public Object selectAllText;
    public Object actionButton;
    public Object fab;

    public static FragmentInstalledAppsBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // The view comes back unattached to container; adding it to the hierarchy is left to the
        // caller.
        View root = inflater.inflate(R.layout.fragment_installed_apps, container, false);
        FragmentInstalledAppsBinding binding = new FragmentInstalledAppsBinding();
        binding.root = root;
        binding.header = AppBarBinding.bind(root.findViewById(R.id.header));
        binding.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        binding.loadingLayout = root.findViewById(R.id.loadingLayout);
        binding.selectAllCheckBox = root.findViewById(R.id.selectAllCheckBox);
        binding.selectAllText = root.findViewById(R.id.selectAllText);
        binding.actionButton = root.findViewById(R.id.actionButton);
        binding.fab = root.findViewById(R.id.fab);
        return binding;
    }
}
