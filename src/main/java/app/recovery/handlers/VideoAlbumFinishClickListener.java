/*
 * Closes the video album screen when the bound view is clicked, by calling finish on the
 * VideoAlbumActivity passed to the constructor.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.VideoAlbumActivity;

public final class VideoAlbumFinishClickListener implements View.OnClickListener {
    public final VideoAlbumActivity activity;

    public VideoAlbumFinishClickListener(VideoAlbumActivity videoAlbumActivity) {
        this.activity = videoAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
