/*
 * Decides, once the ad step ends, whether the audio album can open. FileUtils.audios is read at
 * completion time, not when the callback is built, so a scan that filled the list in between
 * counts.
 */
package app.recovery.handlers;

import android.content.Intent;
import android.widget.Toast;

import app.photo.recovery.ad.AdLoader;
import app.photo.recovery.util.FileUtils;
import com.talnerio.photorecoveryapp.activity.AudioAlbumActivity;
import com.talnerio.photorecoveryapp.activity.MainActivity;

/**
 * Passed to AdLoader.showAd; when it completes, it opens AudioAlbumActivity only if
 * FileUtils.audios holds entries.
 */
public final class AudioAlbumOpenCallback implements AdLoader.AdCallback {

    public final MainActivity activity;

    public AudioAlbumOpenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // With an empty audios list the album is not opened, and a short toast asks for a scan.
        if (FileUtils.audios.size() != 0) {
            // The application context only names the target class; the start still goes through
            // the activity, so no new-task flag is needed.
            activity.startActivity(new Intent(activity.getApplicationContext(), AudioAlbumActivity.class));
        } else {
            Toast.makeText(activity, "Please Start Scanning", Toast.LENGTH_SHORT).show();
        }
    }
}
