/*
 * An immutable holder for the settings screen's root, its about, help and settings list views and
 * the native ad template, all typed Object so callers cast them.
 */
package settingsbinding;

/** The views of fragment_settings. */
public final class SettingsBinding {
    public final Object rootView;
    public final Object aboutListView;
    public final Object helpListView;
    public final Object myTemplate;
    public final Object settingsListView;

    public SettingsBinding(Object rootView, Object aboutListView, Object aboutTextView, Object appTextView,
            Object headerLayout, Object helpListView, Object helpTextView, Object myTemplate, Object settingsListView) {
        this.rootView = rootView;
        this.aboutListView = aboutListView;
        this.helpListView = helpListView;
        this.myTemplate = myTemplate;
        this.settingsListView = settingsListView;
    }
}
