/*
 * Closes the AudioActivity it was built with by calling finish on it each time the bound view is
 * clicked.
 */
package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.AudioActivity;

public final class AudioFinishClickListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioFinishClickListener(AudioActivity audioActivity) {
        this.activity = audioActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
