/*
 * Decides, once the ad step ends, whether the other-files album can open. FileUtils.others is read
 * at completion time, so a scan that filled the list after the tap still counts.
 */
package app.recovery.handlers;

import android.content.Intent;
import android.widget.Toast;

import app.photo.recovery.ad.AdLoader;
import app.photo.recovery.util.FileUtils;
import com.talnerio.photorecoveryapp.activity.MainActivity;
import com.talnerio.photorecoveryapp.activity.OtherAlbumActivity;

/**
 * Passed to AdLoader.showAd; when it completes, it opens OtherAlbumActivity only if
 * FileUtils.others holds entries.
 */
public final class OtherAlbumOpenCallback implements AdLoader.AdCallback {

    public final MainActivity activity;

    public OtherAlbumOpenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // With an empty others list the album is not opened, and a short toast asks for a scan.
        if (FileUtils.others.size() != 0) {
            // The application context only names the target class; the start still goes through
            // the activity, so no new-task flag is needed.
            activity.startActivity(new Intent(activity.getApplicationContext(), OtherAlbumActivity.class));
        } else {
            Toast.makeText(activity, "Please Start Scanning", Toast.LENGTH_SHORT).show();
        }
    }
}
