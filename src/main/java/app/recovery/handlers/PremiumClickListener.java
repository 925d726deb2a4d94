/*
 * Opens the address stored in the premium string resource with an ACTION_VIEW intent from the
 * settings screen.
 */
package app.recovery.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talnerio.photorecoveryapp.R;
import com.talnerio.photorecoveryapp.activity.SettingActivity;

public final class PremiumClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public PremiumClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // When no installed app can handle the URI, ActivityNotFoundException is swallowed and
            // the click has no visible effect.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.premium))));
        } catch (ActivityNotFoundException unused) {
        }
    }
}
