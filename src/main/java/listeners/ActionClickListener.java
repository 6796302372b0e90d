/*
 * Snackbar action listener: any click tells the activity's update manager to finish installing the
 * update it has downloaded.
 */
package listeners;

import android.view.View;

import com.velmetra.shareapps.activity.MainActivity;

/** 0: the update snackbar's INSTALL completes the downloaded update. */
public class ActionClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ActionClickListener(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
