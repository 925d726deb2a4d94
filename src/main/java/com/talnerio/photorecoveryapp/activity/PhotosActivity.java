/*
 * onCreate copies the chosen folder's photos into its own list, sorts that copy and hands it to a
 * PhotoAdapter. Both the restore and the back paths go through performAction, which reads the
 * action field set just before the call. A restore runs a PhotoRestoreTask on the checked photos
 * and, when it finishes, opens RestoreResultActivity with the task's progress.
 */
package com.talnerio.photorecoveryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.file.PhotoFile;
import app.photo.recovery.ad.AdLoader;
import app.photo.recovery.adapter.PhotoAdapter;
import app.photo.recovery.util.FileUtils;
import app.recovery.handlers.PhotosClearClickListener;
import app.recovery.handlers.PhotosFinishClickListener;
import app.recovery.handlers.PhotosRestoreClickListener;
import app.recovery.handlers.RecordDescComparator;
import app.task.restore.PhotoRestoreTask;

import com.google.android.material.appbar.MaterialToolbar;
import com.talnerio.photorecoveryapp.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows one photo folder's photos, newest first, in a 3-column grid, and restores the checked
 * ones. The folder is picked by the "value" extra, an index into FileUtils.images.
 */
public class PhotosActivity extends AppCompatActivity {
    public String action;
    public PhotoAdapter adapter;
    /**
     * The list is this screen's own, but addAll copies references. So the PhotoFile objects, and
     * the selected flags set here, are the same ones held in FileUtils.images.
     */
    public ArrayList<PhotoFile> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView restoreButton;
    public TextView uncheckedButton;
    public PhotoRestoreTask restoreTask;
    public MaterialToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        new AdLoader(this).loadAd(this, findViewById(R.id.adsView));
        restoreButton = findViewById(R.id.btnRestore);
        uncheckedButton = findViewById(R.id.btnUnchecked);
        recyclerView = findViewById(R.id.gv_folder);
        toolbar = findViewById(R.id.toolBar);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        toolbar.setNavigationOnClickListener(new PhotosFinishClickListener(this));
        int position = getIntent().getIntExtra("value", 0);
        // An index past the end, such as 3 with two folders, leaves items empty and shows no
        // photos. A missing extra gives 0, the first folder.
        if (FileUtils.images.size() > position) {
            items.addAll(FileUtils.images.get(position).photos);
        }
        // Sorting the copy before the adapter exists means rows appear in order with no change
        // notice. Photos stored oldest first then show newest first.
        Collections.sort(items, RecordDescComparator.INSTANCE);
        // No listener: a tap only flips the row's check, and nothing else on this screen reacts to
        // it.
        adapter = new PhotoAdapter(this, items, null);
        recyclerView.setAdapter(adapter);
        restoreButton.setOnClickListener(new PhotosRestoreClickListener(this));
        uncheckedButton.setOnClickListener(new PhotosClearClickListener(this));
    }

    /**
     * action must be non-null before this runs. Values other than "restore" and "back" do nothing.
     */
    public final void performAction() {
        if (action.equals("restore")) {
            // getSelected builds a fresh list on each call. The task below gets its own list made
            // at this moment, so unchecking rows later does not change what it restores.
            if (adapter.getSelected().size() == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!\nPlease select items.", Toast.LENGTH_LONG).show();
                return;
            }
            // restoreTask is assigned before execute, so onFinish can read restoreTask.progress
            // through the field. With two photos checked, the result screen shows "2".
            restoreTask = new PhotoRestoreTask(this, adapter.getSelected(), new PhotoRestoreTask.PhotoRestoreCallback() {
                @Override
                public void onFinish() {
                    startActivity(new Intent(PhotosActivity.this, RestoreResultActivity.class).putExtra("value", restoreTask.progress));
                }
            });
            restoreTask.execute();
        } else if (action.equals("back")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back sets the action and goes through the same dispatch as restore, where "back" ends in
        // finish().
        action = "back";
        performAction();
    }
}
