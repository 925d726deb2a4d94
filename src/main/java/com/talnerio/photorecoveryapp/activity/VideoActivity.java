/*
 * Shows the videos of one scanned folder in a three-column grid and restores the checked ones. The
 * folder is picked by the "value" extra as an index into FileUtils.videos. The restore and back
 * actions both go through performPendingAction, which reads pendingAction, so that field must be
 * set before it is called.
 */
package com.talnerio.photorecoveryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.recovery.adapter.VideoAdapter;
import app.photo.recovery.ad.AdLoader;
import app.recovery.handlers.VideoClearClickListener;
import app.recovery.handlers.VideoFinishClickListener;
import app.recovery.handlers.VideoRestoreClickListener;
import app.model.file.VideoFile;
import app.task.restore.VideoRestoreTask;
import app.photo.recovery.util.FileUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.talnerio.photorecoveryapp.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class VideoActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public TextView restoreButton;
    public TextView uncheckedButton;
    public VideoRestoreTask restoreTask;
    public MaterialToolbar toolbar;
    public int albumIndex;
    public String pendingAction;
    public ArrayList<VideoFile> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        new AdLoader(this).loadAd(this, findViewById(R.id.adsView));
        restoreButton = findViewById(R.id.btnRestore);
        uncheckedButton = findViewById(R.id.btnUnchecked);
        recyclerView = findViewById(R.id.gv_folder);
        toolbar = findViewById(R.id.toolBar);
        GridLayoutManager gridLayout = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayout);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        toolbar.setNavigationOnClickListener(new VideoFinishClickListener(this));
        // Index into FileUtils.videos, 0 if absent. An index past the end leaves the list empty,
        // so the screen shows an empty grid.
        albumIndex = getIntent().getIntExtra("value", 0);
        if (FileUtils.videos != null && FileUtils.videos.size() > albumIndex) {
            // The shallow clone keeps this list separate from the shared folder list, so the
            // adapter's list can change without touching FileUtils.
            videos.addAll((ArrayList<VideoFile>) FileUtils.videos.get(albumIndex).items.clone());
        }
        adapter = new VideoAdapter(this, videos, null);
        recyclerView.setAdapter(adapter);
        restoreButton.setOnClickListener(new VideoRestoreClickListener(this));
        uncheckedButton.setOnClickListener(new VideoClearClickListener(this));
    }

    /**
     * Acts only on "restore" and "back"; any other value does nothing. A restore with nothing
     * checked shows a toast and starts no task.
     */
    public final void performPendingAction() {
        if (pendingAction.equals("restore")) {
            ArrayList<VideoFile> items = adapter.getSelected();
            if (items.size() == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!\nPlease select items.", Toast.LENGTH_LONG).show();
            } else {
                restoreTask = new VideoRestoreTask(this, adapter.getSelected(), new VideoRestoreTask.VideoRestoreCallback() {
                    @Override
                    public void onFinish() {
                        // The finished task's progress value is passed to the result screen as the
                        // "value" extra.
                        startActivity(new Intent(VideoActivity.this, RestoreResultActivity.class).putExtra("value", restoreTask.progress));
                    }
                });
                restoreTask.execute();
            }
        } else if (pendingAction.equals("back")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same dispatcher as the buttons, so it simply finishes the screen.
        pendingAction = "back";
        performPendingAction();
    }
}
