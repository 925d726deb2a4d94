/*
 * Robolectric tests click each row of SettingActivity through click, which pops the intent the
 * click started. They check the recovery path label, that the three link rows open VIEW intents to
 * the URLs in their string resources, that rating falls back from the store's market URI to its
 * web page when nothing can take the first, and that sharing wraps a text SEND intent in a
 * chooser.
 */
package com.talnerio.photorecoveryapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import app.photo.recovery.util.StoragePaths;

import com.talnerio.photorecoveryapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The store's web page, expected both as the rating fallback and inside the shared text.
     */
    private static final String WEB_PAGE = "https://play.google.com/store/apps/details?id=com.talnerio.photorecoveryapp";
    private SettingActivity settings;

    @Before
    public void setUp() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Gives the latest intent the click started, or null if it started none.
     */
    private Intent click(int row) {
        settings.findViewById(row).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void showsTheRecoveryFolderAndEachLinkRowOpensItsPage() {
        assertEquals(StoragePaths.recoveryDir, ((TextView) settings.findViewById(R.id.storagePath)).getText().toString());
        // Each pair is a row's view id and the string resource whose text must be that row's
        // intent data.
        int[][] rows = {{R.id.privacy_policy, R.string.privacy_policy}, {R.id.premium, R.string.premium}, {R.id.more_apps, R.string.more_apps}};
        for (int[] row : rows) {
            Intent intent = click(row[0]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(settings.getString(row[1]), intent.getDataString());
        }
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStoreWebPage() {
        // Robolectric by default records started intents without checking that any activity takes
        // them, so the market URI goes through.
        assertEquals("market://details?id=com.talnerio.photorecoveryapp", click(R.id.ratting).getDataString());

        // No store app: only the browser answers.
        shadowOf(settings.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PAGE)), browser);
        assertEquals(WEB_PAGE, click(R.id.ratting).getDataString());
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() {
        Intent chooser = click(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(WEB_PAGE));
    }
}
