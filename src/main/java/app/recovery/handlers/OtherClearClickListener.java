package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.OtherActivity;

public class OtherClearClickListener implements View.OnClickListener {

    public final OtherActivity activity;

    public OtherClearClickListener(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears the adapter's selection first, then redraws that same adapter's rows.
        activity.adapter.clearSelection();
        activity.adapter.notifyDataSetChanged();
    }
}
