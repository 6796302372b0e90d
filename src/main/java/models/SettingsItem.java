/*
 * An immutable settings row: an id plus the title and subtitle that SettingsListAdapter shows.
 */
package models;

/** One row of a settings list. */
public class SettingsItem {
    public final int id;
    public final String title;
    public final String subtitle;

    public SettingsItem(int id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }
}
