/*
 * Ad callback whose onComplete starts ScanningActivity from the MainActivity it holds;
 * MainStoragePermissionClickListener passes it on API 30 and later once all-files access is
 * granted.
 */
package app.recovery.handlers;

import android.content.Intent;

import app.photo.recovery.ad.AdLoader;
import com.talnerio.photorecoveryapp.activity.MainActivity;
import com.talnerio.photorecoveryapp.activity.ScanningActivity;

public final class MainScanningPermissionCallback implements AdLoader.AdCallback {
    public final MainActivity activity;

    public MainScanningPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete() {
        activity.startActivity(new Intent(activity, ScanningActivity.class));
    }
}
