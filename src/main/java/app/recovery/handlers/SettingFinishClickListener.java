/*
 * Closes the SettingActivity it was built with by calling finish on it whenever the bound view is
 * clicked.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.SettingActivity;

public final class SettingFinishClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingFinishClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
