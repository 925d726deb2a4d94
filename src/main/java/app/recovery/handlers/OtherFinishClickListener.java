/*
 * Closes the OtherActivity it was built with by calling finish on it whenever the bound view is
 * clicked.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.OtherActivity;

public class OtherFinishClickListener implements View.OnClickListener {

    public final OtherActivity activity;

    public OtherFinishClickListener(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
