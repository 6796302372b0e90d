package v6;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.velmetra.shareapps.activity.MainActivity;

import i.z3_2;

/**
 * (11, MainActivity): the update flow's result, logged unless OK. No arguments: the builder of the
 * update service's component from its module s.
 */
public final class c_2 implements ActivityResultCallback<ActivityResult> {
    public p4.b_2 s;

    public c_2() {
    }

    public c_2(int kind, MainActivity activity) {
    }

    public z3_2 I() {
        z3_2 component = new z3_2();
        component.x = new h6.c_2(s);
        return component;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            Log.e("MainActivity", "Update flow failed! Result code: " + result.getResultCode());
        }
    }
}
