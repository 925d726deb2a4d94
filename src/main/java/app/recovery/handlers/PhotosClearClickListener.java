package app.recovery.handlers;

import android.view.View;

import com.talnerio.photorecoveryapp.activity.PhotosActivity;

public class PhotosClearClickListener implements View.OnClickListener {

    public final PhotosActivity activity;

    public PhotosClearClickListener(PhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears the adapter's selection first, then redraws that same adapter's rows.
        activity.adapter.clearSelection();
        activity.adapter.notifyDataSetChanged();
    }
}
