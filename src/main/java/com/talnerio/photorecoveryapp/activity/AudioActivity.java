/*
 * Displays the files of one audio folder, picked by index from the shared FileUtils.audios list,
 * and restores the ones checked in the adapter. onCreate copies that folder's file list into
 * items, which backs the adapter. It also hands the toolbar, restore button and clear button
 * handler objects built with this activity. performAction branches on the action field, so action
 * must be set first. "restore" runs an AudioRestoreTask over the selected files and, when it
 * finishes, opens RestoreResultActivity with the task's progress; "back" finishes the screen.
 */
package com.talnerio.photorecoveryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recovery.core.adapter.AudioAdapter;
import app.photo.recovery.ad.AdLoader;
import app.recovery.handlers.AudioClearClickListener;
import app.recovery.handlers.AudioFinishClickListener;
import app.recovery.handlers.AudioRestoreClickListener;
import app.model.file.AudioFile;
import app.model.file.AudioFolder;
import app.task.restore.AudioRestoreTask;
import app.photo.recovery.util.FileUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.talnerio.photorecoveryapp.R;

import java.util.ArrayList;

/**
 * Shows the files of one audio folder, picked by the "value" extra as an index into
 * FileUtils.audios, and restores the checked ones.
 */
public class AudioActivity extends AppCompatActivity {
    /**
     * Read by performAction, where only "restore" and "back" do anything. onBackPressed sets it to
     * "back" before the call.
     */
    public String action;
    public AudioAdapter adapter;
    public ArrayList<AudioFile> items = new ArrayList<>();
    /**
     * Folder index taken from the "value" extra, 0 when the extra is absent.
     */
    public int position;
    public RecyclerView recyclerView;
    public TextView restoreButton;
    /**
     * Kept in a field so the finish callback can read its progress after execute.
     */
    public AudioRestoreTask restoreTask;
    public TextView uncheckedButton;
    public MaterialToolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_audio2);
        new AdLoader(this).loadAd(this, findViewById(R.id.adsView));
        this.restoreButton = findViewById(R.id.btnRestore);
        this.uncheckedButton = findViewById(R.id.btnUnchecked);
        toolbar = findViewById(R.id.toolBar);
        this.recyclerView = findViewById(R.id.gv_folder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        toolbar.setNavigationOnClickListener(new AudioFinishClickListener(this));
        this.position = getIntent().getIntExtra("value", 0);
        ArrayList<AudioFolder> arrayList = FileUtils.audios;
        // A null list or an index at or past the end leaves items empty, so the screen shows no
        // rows instead of throwing. For example, index 3 with 3 folders gives an empty list.
        if (!(arrayList == null || arrayList.size() <= this.position)) {
            // clone gives a shallow copy of the folder's list, so adding to or removing from items
            // leaves FileUtils.audios unchanged.
            this.items.addAll((ArrayList<AudioFile>) FileUtils.audios.get(this.position).files.clone());
        }
        this.adapter = new AudioAdapter(this, this.items, null);
        this.recyclerView.setAdapter(this.adapter);
        this.restoreButton.setOnClickListener(new AudioRestoreClickListener(this));
        this.uncheckedButton.setOnClickListener(new AudioClearClickListener(this));
    }

    public final void performAction() {
        if (this.action.equals("restore")) {
            // With nothing checked, a long toast is shown and no task is started.
            if (this.adapter.getSelected().size() == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!\nPlease select items.", Toast.LENGTH_LONG).show();
                return;
            }
            AudioRestoreTask audioRestoreTask = new AudioRestoreTask(this, this.adapter.getSelected(), new AudioRestoreTask.AudioRestoreCallback() {
                @Override
                public void onFinish() {
                    // progress is read when the task reports finish and is passed as the number
                    // RestoreResultActivity shows in its status text.
                    startActivity(new Intent(AudioActivity.this, RestoreResultActivity.class).putExtra("value", restoreTask.progress));
                }
            });
            // Assigned before execute so the field is already set by the time onFinish reads
            // restoreTask.progress.
            this.restoreTask = audioRestoreTask;
            audioRestoreTask.execute();
        } else if (this.action.equals("back")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through performAction so it takes the same finish path as the toolbar
        // handler.
        this.action = "back";
        performAction();
    }
}
