/*
 * Holds the home activity and starts the settings screen from it on any click; the clicked view is
 * never read.
 */
package app.recovery.handlers;

import android.content.Intent;
import android.view.View;

import com.talnerio.photorecoveryapp.activity.MainActivity;
import com.talnerio.photorecoveryapp.activity.SettingActivity;

/**
 * Opens SettingActivity from the home screen; no ad is shown first.
 */
public final class MainSettingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
