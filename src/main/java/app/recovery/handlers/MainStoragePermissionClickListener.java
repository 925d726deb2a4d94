/*
 * Puts storage access in front of the scan on the main screen. A click checks the access that the
 * running Android release calls for. Without it, the user is steered toward granting it and the
 * method returns. With it, an AdLoader is shown with a callback that starts ScanningActivity. The
 * two granted branches pass different callback classes.
 */
package app.recovery.handlers;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.photo.recovery.ad.AdLoader;
import com.google.android.material.snackbar.Snackbar;
import com.talnerio.photorecoveryapp.R;
import com.talnerio.photorecoveryapp.activity.MainActivity;

public final class MainStoragePermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainStoragePermissionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both are set by whichever branch finds access granted, and the branches that return
        // early never reach showAd, so showAd always sees both set.
        AdLoader adLoader;
        AdLoader.AdCallback callback;
        // API 30+ needs all-files access; older releases check READ_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // no all-files access yet: offer a shortcut to the settings screen
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.app_name) + " required permissions to access all files.Please go to Setting and enable the 'all files access' then go back ", Snackbar.LENGTH_INDEFINITE);
                snackbar.getView().setMinimumHeight(150);
                // Tapping Settings hands off to SettingsActionClickListener; the indefinite
                // snackbar stays on screen until then or until it is dismissed.
                snackbar.setAction("Settings", new SettingsActionClickListener(activity));
                snackbar.show();
                return;
            }
            adLoader = new AdLoader(activity);
            callback = new MainScanningPermissionCallback(activity);
        } else if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // ask for the storage permission
            ActivityCompat.requestPermissions(activity, activity.permissions, 101);
            // The grant result comes back to the activity asynchronously, tagged with request code
            // 101.
            return;
        } else {
            Log.v("TAG", "Permission is granted");
            adLoader = new AdLoader(activity);
            callback = new MainScanningGrantedCallback(activity);
        }
        adLoader.showAd(activity, callback);
    }
}
