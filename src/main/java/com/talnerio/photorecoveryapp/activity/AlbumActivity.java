/*
 * The adapter gets FileUtils.images itself, not a copy. The screen passes on only the tapped
 * index, and PhotosActivity looks the folder up again in that same list.
 */
package com.talnerio.photorecoveryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.recovery.ad.AdLoader;
import app.photo.recovery.adapter.PhotoAlbumAdapter;
import app.photo.recovery.util.FileUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.talnerio.photorecoveryapp.R;

/**
 * Lists the photo folders from FileUtils.images, one per row; a tap opens the folder's photos.
 */
public class AlbumActivity extends AppCompatActivity implements PhotoAlbumAdapter.OnAlbumClickListener {
    public RecyclerView recyclerView;
    public PhotoAlbumAdapter albumAdapter;
    public MaterialToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        new AdLoader(this).loadAd(this, findViewById(R.id.adsView));
        recyclerView = findViewById(R.id.gv_folder);
        toolbar = findViewById(R.id.toolBar);
        // A one-column grid lays the folders out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This activity is its own click listener, so a tap on a row lands in onAlbumClick.
        albumAdapter = new PhotoAlbumAdapter(this, FileUtils.images, this);
        recyclerView.setAdapter(albumAdapter);
    }

    @Override
    public void onAlbumClick(int index) {
        // Only the index travels in "value". The list must not be reordered between the tap and
        // PhotosActivity's onCreate, or a different folder opens.
        startActivity(new Intent(this, PhotosActivity.class).putExtra("value", index));
    }
}
