/*
 * Ad callback from the main screen that opens VideoAlbumActivity when the shared FileUtils.videos
 * list holds entries, and otherwise shows a short toast asking the user to start scanning.
 */
package app.recovery.handlers;

import android.content.Intent;
import android.widget.Toast;

import app.photo.recovery.ad.AdLoader;
import app.photo.recovery.util.FileUtils;
import com.talnerio.photorecoveryapp.activity.MainActivity;
import com.talnerio.photorecoveryapp.activity.VideoAlbumActivity;

public final class VideoAlbumOpenCallback implements AdLoader.AdCallback {

    public final MainActivity activity;

    public VideoAlbumOpenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // A list of size 0 goes to the toast branch. Any larger size starts the album, with the
        // intent built on the application context.
        if (FileUtils.videos.size() != 0) {
            activity.startActivity(new Intent(activity.getApplicationContext(), VideoAlbumActivity.class));
        } else {
            Toast.makeText(activity, "Please Start Scanning", Toast.LENGTH_SHORT).show();
        }
    }
}
