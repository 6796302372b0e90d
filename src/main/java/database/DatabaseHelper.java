/*
 * Stores the listed apps in one SQLite table, a row per AppInfo, and reads them back filtered by
 * type and label. insert copies every field into a row keyed by id. getApps runs a query with
 * bound arguments and copies each cursor row into a fresh AppInfo in COLUMNS order. The selected
 * flag has no column, so apps read back always start unticked.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.AppInfo;

/** The table installed_app, one row for each listed app, of type SYSTEM or INSTALLED. */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The order matters: getApps reads the cursor by index, from 0 for id to 12 for permissions,
     * so adding or moving a column means changing both places.
     */
    private static final String[] COLUMNS = {"id", "type", "icon", "label", "appName", "versionCode", "versionName",
            "packageName", "installTime", "updateTime", "size", "sourceDir", "permissions"};

    public DatabaseHelper(Context context, int unused) {
        // The file name and schema version are fixed here; onCreate runs only when the database
        // file does not exist yet.
        super(context, "share_apps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Times and size are INTEGER columns read back with getLong; icon is a BLOB holding the
        // bytes the adapter decodes.
        db.execSQL("CREATE TABLE installed_app (id TEXT PRIMARY KEY, type TEXT, icon BLOB, label TEXT, appName TEXT,"
                + " versionCode TEXT, versionName TEXT, packageName TEXT, installTime INTEGER, updateTime INTEGER,"
                + " size INTEGER, sourceDir TEXT, permissions TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(AppInfo app) {
        ContentValues values = new ContentValues();
        values.put("id", app.id);
        values.put("type", app.type);
        values.put("icon", app.icon);
        values.put("label", app.label);
        values.put("appName", app.appName);
        values.put("versionCode", app.versionCode);
        values.put("versionName", app.versionName);
        values.put("packageName", app.packageName);
        values.put("installTime", app.installTime);
        values.put("updateTime", app.updateTime);
        values.put("size", app.size);
        values.put("sourceDir", app.sourceDir);
        values.put("permissions", app.permissions);
        // SQLiteDatabase.insert returns -1 instead of throwing when a row breaks a constraint,
        // such as an id already in the table, so a duplicate leaves the stored row as it was.
        getWritableDatabase().insert("installed_app", null, values);
    }

    /** The rows of the type whose label contains the search, ordered by the column sortBy. */
    public ArrayList<AppInfo> getApps(String type, String search, String sortBy, String sortOrder) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        // type and the pattern are bound as arguments, and the pattern wraps search in % signs, so
        // an empty search gives %% and matches every non-null label. sortBy and sortOrder are
        // joined into the ORDER BY text, so label and ASC give "label ASC".
        try (Cursor cursor = getReadableDatabase().query("installed_app", COLUMNS, "type = ? AND label LIKE ?",
                new String[] {type, "%" + search + "%"}, null, null, sortBy + " " + sortOrder)) {
            // try-with-resources closes the cursor even if a read throws; no matching rows gives
            // an empty list.
            while (cursor.moveToNext()) {
                AppInfo app = new AppInfo();
                app.id = cursor.getString(0);
                app.type = cursor.getString(1);
                app.icon = cursor.getBlob(2);
                app.label = cursor.getString(3);
                app.appName = cursor.getString(4);
                app.versionCode = cursor.getString(5);
                app.versionName = cursor.getString(6);
                app.packageName = cursor.getString(7);
                app.installTime = cursor.getLong(8);
                app.updateTime = cursor.getLong(9);
                app.size = cursor.getLong(10);
                app.sourceDir = cursor.getString(11);
                app.permissions = cursor.getString(12);
                apps.add(app);
            }
        }
        return apps;
    }
}
