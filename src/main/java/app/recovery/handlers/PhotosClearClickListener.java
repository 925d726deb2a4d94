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
        // Clears the adapter's selection first, then calls a_4.b() on that same adapter.
        activity.adapter.clearSelection();
        activity.adapter.a_4.b();
    }
}
