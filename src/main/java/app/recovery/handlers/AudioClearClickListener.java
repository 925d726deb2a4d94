package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.AudioActivity;

public class AudioClearClickListener implements View.OnClickListener {

    public final AudioActivity activity;

    public AudioClearClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears the adapter's selection first, then redraws that same adapter's rows.
        activity.adapter.clearSelection();
        activity.adapter.notifyDataSetChanged();
    }
}
