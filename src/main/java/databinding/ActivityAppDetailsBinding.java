/*
 * A plain holder with one field per view of the details layout, each typed Object so callers cast
 * before use; nothing here fills them, so they start null.
 */
package databinding;

/** The views of activity_app_details. */
public final class ActivityAppDetailsBinding {
    public Object rootView;
    public Object appNameTextView;
    public Object headerLayout;
    public Object iconImageView;
    public Object installTimeTextView;
    public Object myTemplate;
    public Object packageNameTextView;
    public Object permissionsTextView;
    public Object shareButton;
    public Object sizeTextView;
    public Object updateTimeTextView;
    public Object versionTextView;
}
