/*
 * Two click behaviours in one class. Kind 0 treats target as a Context and shares the single
 * AppInfo in argument. Any other kind runs the View.OnClickListener in argument and then calls
 * a(1) on target. The static share builds one ACTION_SEND_MULTIPLE intent with a file URI per app
 * and starts it through a chooser; both list screens call it too.
 */
package listeners;

import a6.m_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.AppInfo;

/** 0: the details screen's Share shares its app's APK. 1: a snackbar's action runs, then the snackbar goes. */
public class ClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;
    private final Object argument;

    public ClickListener(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        // Only 0 picks the share branch; every other kind, not just 1, takes the else branch.
        if (kind == 0) {
            // List.of sends the single app down the same multi-file path; a null argument makes
            // List.of throw NullPointerException.
            share((Context) target, List.of((AppInfo) argument));
        } else {
            ((View.OnClickListener) argument).onClick(view);
            ((m_2) target).a(1);
        }
    }

    /** Offers the apps' APK files in one chooser. */
    public static void share(Context context, List<AppInfo> apps) {
        ArrayList<Uri> files = new ArrayList<>();
        for (AppInfo app : apps) {
            files.add(Uri.fromFile(new File(app.sourceDir)));
        }
        // The APK MIME type and the read-grant flag go on the inner intent; an empty list still
        // opens the chooser, with no files.
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("application/vnd.android.package-archive")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // APK files are world-readable, so their file: URIs may be handed to another app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The chooser wraps send, which travels inside it as EXTRA_INTENT; the tests read it back
        // from there.
        context.startActivity(Intent.createChooser(send, "Share APK"));
    }
}
