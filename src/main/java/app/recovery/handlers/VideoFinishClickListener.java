/*
 * Closes the VideoActivity it was built with by calling finish on it each time the bound view is
 * clicked.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.VideoActivity;

public final class VideoFinishClickListener implements View.OnClickListener {
    public final VideoActivity activity;

    public VideoFinishClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
