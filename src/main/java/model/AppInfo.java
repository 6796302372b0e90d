/*
 * A Serializable record of one app, passed as an intent extra and written and read by
 * DatabaseHelper. Equality and hashCode use only id, so two objects with the same id but different
 * ticks or labels count as equal, and two null ids are equal as well.
 */
package model;

import java.io.Serializable;
import java.util.Objects;

/** One launcher app as stored in the table installed_app; two are equal when their ids are. */
public class AppInfo implements Serializable {
    public String id;
    public String type;
    public byte[] icon;
    /** The launcher activity's label. */
    public String label;
    /** The application's label. */
    public String appName;
    public String versionCode;
    public String versionName;
    public String packageName;
    public long installTime;
    public long updateTime;
    public long size;
    public String sourceDir;
    public String permissions;
    /**
     * selected has no column in the table; it exists only in memory and in the serialized extra.
     */
    public boolean selected;

    @Override
    public boolean equals(Object other) {
        return other instanceof AppInfo && Objects.equals(id, ((AppInfo) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
