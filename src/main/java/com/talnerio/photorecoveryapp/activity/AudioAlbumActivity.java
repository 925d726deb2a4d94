/*
 * Lists all audio folders from the shared FileUtils.audios list in a vertical RecyclerView and
 * shows an ad in the adsView container. The activity passes itself to AudioAlbumAdapter as the
 * click listener. A tapped folder's index is sent to AudioActivity as the "value" extra, and
 * AudioActivity uses it to pick that folder's files. The toolbar's navigation button gets a finish
 * handler built with this activity.
 */
package com.talnerio.photorecoveryapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recovery.core.adapter.AudioAlbumAdapter;
import app.photo.recovery.ad.AdLoader;
import app.recovery.handlers.AudioAlbumFinishClickListener;
import app.photo.recovery.util.FileUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.talnerio.photorecoveryapp.R;

/**
 * Lists every folder in FileUtils.audios and passes itself to the adapter as the album click
 * listener.
 */
public class AudioAlbumActivity extends AppCompatActivity implements AudioAlbumAdapter.OnAlbumClickListener {
    public AudioAlbumAdapter adapter;
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_audio);
        new AdLoader(this).loadAd(this, findViewById(R.id.adsView));
        this.recyclerView = findViewById(R.id.gv_folder);
        this.toolbar = findViewById(R.id.toolBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.toolbar.setNavigationOnClickListener(new AudioAlbumFinishClickListener(this));
        // The adapter gets the shared FileUtils.audios list itself, not a copy the way
        // AudioActivity copies a folder's files.
        AudioAlbumAdapter audioAlbumAdapter = new AudioAlbumAdapter(this, FileUtils.audios, this);
        this.adapter = audioAlbumAdapter;
        this.recyclerView.setAdapter(audioAlbumAdapter);
    }

    @Override
    public void onAlbumClick(int index) {
        // The index is a position in FileUtils.audios; AudioActivity shows an empty list if it is
        // at or past the end of that list.
        startActivity(new Intent(this, AudioActivity.class).putExtra("value", index));
    }
}
