/*
 * Closes the OtherAlbumActivity it was built with by calling finish on it whenever the bound view
 * is clicked.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.OtherAlbumActivity;

public final class OtherAlbumFinishClickListener implements View.OnClickListener {

    public final OtherAlbumActivity activity;

    public OtherAlbumFinishClickListener(OtherAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
