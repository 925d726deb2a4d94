/*
 * Closes the PhotosActivity it was built with by calling finish on it whenever the bound view is
 * clicked.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.PhotosActivity;

public class PhotosFinishClickListener implements View.OnClickListener {

    public final PhotosActivity activity;

    public PhotosFinishClickListener(PhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
