/*
 * A click on the other-files screen stores "restore" as the OtherActivity's action and then calls
 * its performAction.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.OtherActivity;

public class OtherRestoreClickListener implements View.OnClickListener {

    public final OtherActivity activity;

    public OtherRestoreClickListener(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.action = "restore";
        // Called after the assignment so the value is already in place when this runs.
        activity.performAction();
    }
}
