/*
 * A click on the video screen stores "restore" as the VideoActivity's pendingAction and then calls
 * its performPendingAction.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.VideoActivity;

public class VideoRestoreClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoRestoreClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pendingAction = "restore";
        // Called after the assignment so the value is already in place when this runs.
        activity.performPendingAction();
    }
}
