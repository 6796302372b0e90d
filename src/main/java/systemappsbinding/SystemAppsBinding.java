/*
 * inflate builds fragment_system_apps without attaching it and fills Object fields by view id;
 * SystemAppsClickListener casts them when it uses them. The header id here is headerLayout,
 * wrapped through AppBarBinding.bind, so that view must be a MaterialToolbar.
 */
package systemappsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import appbase.AppBarBinding;

import com.velmetra.shareapps.R;

/** The views of fragment_system_apps. */
public final class SystemAppsBinding {
    public Object rootLayout;
    public Object appBar;
    public Object swipeRefreshLayout;
    public Object progressBar;
    public Object selectAllCheckBox;
    public Object selectAllTextView;
    public Object retryButton;
    public Object shareButton;

    public static SystemAppsBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_system_apps, container, false);
        SystemAppsBinding binding = new SystemAppsBinding();
        // rootLayout is the inflated view itself, not a child found by id.
        binding.rootLayout = root;
        binding.appBar = AppBarBinding.bind(root.findViewById(R.id.headerLayout));
        binding.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        binding.progressBar = root.findViewById(R.id.progressBar);
        binding.selectAllCheckBox = root.findViewById(R.id.selectAllCheckBox);
        binding.selectAllTextView = root.findViewById(R.id.selectAllTextView);
        binding.retryButton = root.findViewById(R.id.retryButton);
        binding.shareButton = root.findViewById(R.id.shareButton);
        return binding;
    }
}
