/*
 * Shares a fixed promotional message from the settings screen through the system chooser as plain
 * text, with the app name as the subject.
 */
package app.recovery.handlers;

import android.content.Intent;
import android.view.View;

import com.talnerio.photorecoveryapp.R;
import com.talnerio.photorecoveryapp.activity.SettingActivity;

public final class ShareAppClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public ShareAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            StringBuilder text = new StringBuilder("Hi,\nRestore deleted photos, videos, audios & other files in just few clicks.\n\n*Photo-Video Recovery App:*\n");
            text.append("https://play.google.com/store/apps/details?id=");
            // The package id here is a literal rather than getPackageName, so the shared link does
            // not follow the running package's id.
            text.append("com.talnerio.photorecoveryapp");
            text.append("\n\nDownload Now\nIt's FREE, Share with your friends");
            intent.putExtra("android.intent.extra.TEXT", text.toString());
            // createChooser makes the system show an app picker titled "choose one". Any exception
            // from building or starting the intent is caught and dropped, and the click then has
            // no effect.
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception unused) {
        }
    }
}
