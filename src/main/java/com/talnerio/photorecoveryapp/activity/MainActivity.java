/*
 * Builds the home screen in onCreate. It records the application context for HomeNavigator, copies
 * the four count strings from FileUtils into their text views, and wires each button to a handler
 * object that is given this activity.
 */
package com.talnerio.photorecoveryapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.photo.recovery.util.FileUtils;
import app.recovery.handlers.MainAlbumClickListener;
import app.recovery.handlers.MainAudioAlbumClickListener;
import app.recovery.handlers.MainOtherAlbumClickListener;
import app.recovery.handlers.MainSettingClickListener;
import app.recovery.handlers.MainStoragePermissionClickListener;
import app.recovery.handlers.MainVideoAlbumClickListener;

import com.talnerio.photorecoveryapp.R;

/**
 * The home screen: starts a scan, opens each kind's albums and the settings, and shows the counts
 * the last scan stored in FileUtils.
 */
public class MainActivity extends AppCompatActivity {
    /** Asked for below API 30, where READ_EXTERNAL_STORAGE is what the scan needs. */
    public String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The application context, not the activity, is stored so it stays usable after this
        // screen goes. The counts below are read only here, so a change to them shows only when
        // the screen is created again.
        HomeNavigator.context = getApplicationContext();
        ((TextView) findViewById(R.id.tvImageCount)).setText(FileUtils.imageCount);
        ((TextView) findViewById(R.id.tvVideoCount)).setText(FileUtils.videoCount);
        ((TextView) findViewById(R.id.tvAudioCount)).setText(FileUtils.audioCount);
        ((TextView) findViewById(R.id.tvOtherCount)).setText(FileUtils.otherCount);
        findViewById(R.id.btnScan).setOnClickListener(new MainStoragePermissionClickListener(this));
        // With a kind's FileUtils list empty, its button shows "Please Start Scanning" and opens
        // nothing; with folders present it opens that kind's album screen.
        findViewById(R.id.btnPhotos).setOnClickListener(new MainAlbumClickListener(this));
        findViewById(R.id.btnVideos).setOnClickListener(new MainVideoAlbumClickListener(this));
        findViewById(R.id.btnAudios).setOnClickListener(new MainAudioAlbumClickListener(this));
        findViewById(R.id.btnOthers).setOnClickListener(new MainOtherAlbumClickListener(this));
        findViewById(R.id.btnSettings).setOnClickListener(new MainSettingClickListener(this));
    }
}
