/*
 * Sends the user from the settings screen to the store listing for this app. The target is built
 * from getPackageName, so it follows the installed package id.
 */
package app.recovery.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talnerio.photorecoveryapp.activity.SettingActivity;

public final class RateAppClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public RateAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Tries the market: scheme first. If no app is registered for it,
            // ActivityNotFoundException moves control to the https page below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            // no store app: fall back to the web page
            StringBuilder url = new StringBuilder("https://play.google.com/store/apps/details?id=");
            url.append(activity.getPackageName());
            // This second start sits outside the try, so any exception it throws reaches the
            // caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
        }
    }
}
