/*
 * Points the system settings at this app's own entry through a "package:" URI, so the user lands
 * on this app's switch rather than a list of apps.
 */
package app.recovery.handlers;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.talnerio.photorecoveryapp.activity.MainActivity;

/**
 * The Snackbar's "Settings" action: opens the system screen where the user grants this app
 * all-files access.
 */
public final class SettingsActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingsActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This settings action exists only from API 30 onward.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
