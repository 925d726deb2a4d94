/*
 * On the main screen, a click creates a fresh AdLoader for the activity and calls showAd, passing
 * an AudioAlbumOpenCallback built on the same activity.
 */
package app.recovery.handlers;

import android.view.View;

import app.photo.recovery.ad.AdLoader;
import com.talnerio.photorecoveryapp.activity.MainActivity;

public final class MainAudioAlbumClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainAudioAlbumClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        new AdLoader(activity).showAd(activity, new AudioAlbumOpenCallback(activity));
    }
}
