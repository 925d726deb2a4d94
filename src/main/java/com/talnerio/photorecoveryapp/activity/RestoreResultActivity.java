package com.talnerio.photorecoveryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.photo.recovery.util.StoragePaths;

import com.talnerio.photorecoveryapp.R;

/**
 * Shows how many files were restored and where, then returns to MainActivity after 4000 ms.
 */
public class RestoreResultActivity extends AppCompatActivity {
    // The no-argument Handler posts to the looper of the thread that builds this screen, so the
    // runnable runs on the UI thread.
    private final Handler handler = new Handler();
    private Runnable exitRestoreActivity = new Runnable() {
        @Override
        public void run() {
            RestoreResultActivity.this.onBackPressed();
            RestoreResultActivity.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_restore_result);
        // The count comes from the "value" extra. A missing extra shows 0.
        int intExtra = getIntent().getIntExtra("value", 0);
        ((TextView) findViewById(R.id.tvStatus)).setText(String.valueOf(intExtra));
        ((TextView) findViewById(R.id.tvPath)).setText(new StringBuilder("File Restored to\n/").append(StoragePaths.recoveryDir).toString());
        handler.postDelayed(this.exitRestoreActivity, 4000);
    }

    /** A screen closed by back before the 4000 ms are up does not return to MainActivity again. */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(this.exitRestoreActivity);
        super.onDestroy();
    }

    /**
     * Back always opens MainActivity and closes this screen instead of going to the previous one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
