/*
 * Displays the files of one folder from the shared FileUtils.others list and restores the checked
 * ones. The folder index comes from the "value" extra, and that folder's file list is copied into
 * items, which backs an OtherAdapter. The toolbar, restore and clear buttons each get a handler
 * built with this activity. performAction reads the action field: "restore" starts an
 * OtherRestoreTask on the selected files and then opens RestoreResultActivity with its progress,
 * and "back" finishes.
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

import app.recovery.core.adapter.OtherAdapter;
import app.photo.recovery.ad.AdLoader;
import app.recovery.handlers.OtherClearClickListener;
import app.recovery.handlers.OtherFinishClickListener;
import app.recovery.handlers.OtherRestoreClickListener;
import app.model.file.OtherFile;
import app.model.file.OtherFolder;
import app.task.restore.OtherRestoreTask;
import app.photo.recovery.util.FileUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.talnerio.photorecoveryapp.R;

import java.util.ArrayList;

public class OtherActivity extends AppCompatActivity {
    /**
     * Only "restore" and "back" have an effect in performAction; the field must be non-null when
     * it is called.
     */
    public String action;
    public OtherAdapter adapter;
    public ArrayList<OtherFile> items = new ArrayList<>();
    /**
     * Index of the folder in FileUtils.others; 0 if no "value" extra was sent.
     */
    public int position;
    public RecyclerView recyclerView;
    public TextView restoreButton;
    /**
     * Held so the onFinish callback can pass restoreTask.progress on to the result screen.
     */
    public OtherRestoreTask restoreTask;
    public TextView uncheckedButton;
    public MaterialToolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_other);
        new AdLoader(this).loadAd(this, findViewById(R.id.adsView));
        this.restoreButton = findViewById(R.id.btnRestore);
        this.uncheckedButton = findViewById(R.id.btnUnchecked);
        this.recyclerView = findViewById(R.id.gv_folder);
        toolbar = findViewById(R.id.toolBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        toolbar.setNavigationOnClickListener(new OtherFinishClickListener(this));
        this.position = getIntent().getIntExtra("value", 0);
        ArrayList<OtherFolder> arrayList = FileUtils.others;
        // A null list, or an index equal to or above its size, keeps items empty. For example,
        // value 2 with 2 folders opens an empty list.
        if (!(arrayList == null || arrayList.size() <= this.position)) {
            // The cloned list is a shallow copy, so items can change without touching the shared
            // folder's list.
            this.items.addAll((ArrayList<OtherFile>) FileUtils.others.get(this.position).files.clone());
        }
        this.adapter = new OtherAdapter(this, this.items, null);
        this.recyclerView.setAdapter(this.adapter);
        this.restoreButton.setOnClickListener(new OtherRestoreClickListener(this));
        this.uncheckedButton.setOnClickListener(new OtherClearClickListener(this));
    }

    public final void performAction() {
        if (this.action.equals("restore")) {
            // The task is only started when at least one file is checked; otherwise a long toast
            // asks for a selection.
            if (this.adapter.getSelected().size() == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!\nPlease select items.", Toast.LENGTH_LONG).show();
                return;
            }
            OtherRestoreTask otherRestoreTask = new OtherRestoreTask(this, this.adapter.getSelected(), new OtherRestoreTask.OtherRestoreCallback() {
                @Override
                public void onFinish() {
                    startActivity(new Intent(OtherActivity.this, RestoreResultActivity.class).putExtra("value", restoreTask.progress));
                }
            });
            // Set before execute so onFinish can reach the running task through the field.
            this.restoreTask = otherRestoreTask;
            otherRestoreTask.execute();
        } else if (this.action.equals("back")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back reuses the "back" branch of performAction, which calls finish.
        this.action = "back";
        performAction();
    }
}
