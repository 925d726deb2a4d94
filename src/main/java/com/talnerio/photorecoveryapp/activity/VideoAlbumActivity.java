/*
 * Lists the video folders found by the scan in a single-column list and opens VideoActivity for
 * the tapped folder. The adapter reads the shared FileUtils.videos list directly, and the folder's
 * position there is passed on as the "value" extra.
 */
package com.talnerio.photorecoveryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.recovery.adapter.VideoAlbumAdapter;
import app.photo.recovery.ad.AdLoader;
import app.recovery.handlers.VideoAlbumFinishClickListener;
import app.photo.recovery.util.FileUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.talnerio.photorecoveryapp.R;

import androidx.appcompat.app.AppCompatActivity;

public class VideoAlbumActivity extends AppCompatActivity implements VideoAlbumAdapter.OnAlbumClickListener {
    public RecyclerView recyclerView;
    public VideoAlbumAdapter albumAdapter;
    public MaterialToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_album);
        new AdLoader(this).loadAd(this, findViewById(R.id.adsView));
        recyclerView = findViewById(R.id.gv_folder);
        toolbar = findViewById(R.id.toolBar);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        toolbar.setNavigationOnClickListener(new VideoAlbumFinishClickListener(this));
        Log.e("01122", "intData: " + FileUtils.videos.size());
        // Passing this activity as the listener routes taps to onAlbumClick.
        albumAdapter = new VideoAlbumAdapter(this, FileUtils.videos, this);
        recyclerView.setAdapter(albumAdapter);
    }

    @Override
    public void onAlbumClick(int index) {
        // index is a position in FileUtils.videos, which VideoActivity reads back from "value" to
        // pick the folder.
        startActivity(new Intent(this, VideoActivity.class).putExtra("value", index));
    }
}
