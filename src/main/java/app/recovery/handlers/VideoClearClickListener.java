package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.VideoActivity;

public class VideoClearClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoClearClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears the adapter's selection first, then redraws that same adapter's rows.
        activity.adapter.clearSelection();
        activity.adapter.notifyDataSetChanged();
    }
}
