/*
 * Decides, once the ad step ends, whether the photo album can open. FileUtils.images is read at
 * completion time, so a scan that filled the list after the tap still counts.
 */
package app.recovery.handlers;

import android.content.Intent;
import android.widget.Toast;

import app.photo.recovery.ad.AdLoader;
import app.photo.recovery.util.FileUtils;
import com.talnerio.photorecoveryapp.activity.AlbumActivity;
import com.talnerio.photorecoveryapp.activity.MainActivity;

/**
 * Passed to AdLoader.showAd; when it completes, it opens AlbumActivity only if FileUtils.images
 * holds entries.
 */
public final class PhotoAlbumOpenCallback implements AdLoader.AdCallback {

    public final MainActivity activity;

    public PhotoAlbumOpenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // With an empty images list the album is not opened, and a short toast asks for a scan.
        if (FileUtils.images.size() != 0) {
            // The application context only names the target class; the start still goes through
            // the activity, so no new-task flag is needed.
            activity.startActivity(new Intent(activity.getApplicationContext(), AlbumActivity.class));
        } else {
            Toast.makeText(activity, "Please Start Scanning", Toast.LENGTH_SHORT).show();
        }
    }
}
