/*
 * A click on the photos screen stores "restore" as the PhotosActivity's action and then calls its
 * performAction.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.PhotosActivity;

public class PhotosRestoreClickListener implements View.OnClickListener {

    public final PhotosActivity activity;

    public PhotosRestoreClickListener(PhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.action = "restore";
        // Called after the assignment so the value is already in place when this runs.
        activity.performAction();
    }
}
