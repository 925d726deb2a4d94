/*
 * A click on the audio screen stores "restore" as the AudioActivity's action and then calls its
 * performAction.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.AudioActivity;

public class AudioRestoreClickListener implements View.OnClickListener {

    public final AudioActivity activity;

    public AudioRestoreClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set first so the value is already in place when performAction runs.
        activity.action = "restore";
        activity.performAction();
    }
}
