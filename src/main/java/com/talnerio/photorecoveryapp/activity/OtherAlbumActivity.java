/*
 * Lists every folder in the shared FileUtils.others list in a vertical RecyclerView, under an ad
 * in the adsView container. The activity acts as the adapter's album click listener. A tap opens
 * OtherActivity with the folder's index as the "value" extra. The toolbar's navigation button gets
 * a finish handler built with this activity.
 */
package com.talnerio.photorecoveryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recovery.core.adapter.OtherAlbumAdapter;
import app.photo.recovery.ad.AdLoader;
import app.recovery.handlers.OtherAlbumFinishClickListener;
import app.photo.recovery.util.FileUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.talnerio.photorecoveryapp.R;

public class OtherAlbumActivity extends AppCompatActivity implements OtherAlbumAdapter.OnAlbumClickListener {
    public OtherAlbumAdapter adapter;
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_other_album);
        new AdLoader(this).loadAd(this, findViewById(R.id.adsView));
        this.recyclerView = findViewById(R.id.gv_folder);
        this.toolbar = findViewById(R.id.toolBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.toolbar.setNavigationOnClickListener(new OtherAlbumFinishClickListener(this));
        // Logs the folder count at error level under tag "01122". Because this reads
        // FileUtils.others.size(), that list must be set before this screen is created.
        Log.e("01122", "intData: " + FileUtils.others.size());
        // The adapter receives the shared list itself rather than a copy.
        OtherAlbumAdapter otherAlbumAdapter = new OtherAlbumAdapter(this, FileUtils.others, this);
        this.adapter = otherAlbumAdapter;
        this.recyclerView.setAdapter(otherAlbumAdapter);
    }

    @Override
    public void onAlbumClick(int index) {
        // OtherActivity uses this index to pick a folder from FileUtils.others and shows no rows
        // if the index is at or past the end of that list.
        startActivity(new Intent(this, OtherActivity.class).putExtra("value", index));
    }
}
