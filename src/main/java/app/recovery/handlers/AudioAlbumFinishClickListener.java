/*
 * Closes the audio album screen when the bound view is clicked, by calling finish on the
 * AudioAlbumActivity passed to the constructor.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.AudioAlbumActivity;

public final class AudioAlbumFinishClickListener implements View.OnClickListener {
    public final AudioAlbumActivity activity;

    public AudioAlbumFinishClickListener(AudioAlbumActivity audioAlbumActivity) {
        this.activity = audioAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
