/*
 * Settings screen: it shows the recovery directory path and wires each row and the toolbar back
 * button to a click listener. Each listener takes this activity, so it can start screens or finish
 * from its own click handler.
 */
package com.talnerio.photorecoveryapp.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recovery.handlers.MoreAppsClickListener;
import app.recovery.handlers.PremiumClickListener;
import app.recovery.handlers.PrivacyPolicyClickListener;
import app.recovery.handlers.RateAppClickListener;
import app.recovery.handlers.SettingFinishClickListener;
import app.recovery.handlers.ShareAppClickListener;
import app.photo.recovery.util.StoragePaths;

import com.google.android.material.appbar.MaterialToolbar;
import com.talnerio.photorecoveryapp.R;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public LinearLayout moreAppsLayout;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public LinearLayout privacyPolicyLayout;
    public LinearLayout premiumLayout;
    public TextView storagePathText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        privacyPolicyLayout = findViewById(R.id.privacy_policy);
        premiumLayout = findViewById(R.id.premium);
        moreAppsLayout = findViewById(R.id.more_apps);
        rateLayout = findViewById(R.id.ratting);
        shareLayout = findViewById(R.id.share);
        toolbar = findViewById(R.id.toolBar);
        storagePathText = findViewById(R.id.storagePath);
        // Shows StoragePaths.recoveryDir, the same directory ScanningActivity leaves out of its
        // results.
        storagePathText.setText("" + StoragePaths.recoveryDir);
        // The toolbar navigation icon gets its own listener, so back handling lives outside this
        // class.
        toolbar.setNavigationOnClickListener(new SettingFinishClickListener(this));
        privacyPolicyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        premiumLayout.setOnClickListener(new PremiumClickListener(this));
        moreAppsLayout.setOnClickListener(new MoreAppsClickListener(this));
        rateLayout.setOnClickListener(new RateAppClickListener(this));
        shareLayout.setOnClickListener(new ShareAppClickListener(this));
    }
}
