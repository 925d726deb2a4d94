/*
 * Starts the home screen under Robolectric with a launcher intent and checks the counts it shows
 * and where the settings button leads.
 */
package com.talnerio.photorecoveryapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.photo.recovery.util.FileUtils;

import com.talnerio.photorecoveryapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void appStartsOnTheHomeScreenWithTheLastScanCounts() {
        // Set before the activity is built because onCreate reads the counts only once; the
        // trailing space is expected back unchanged.
        FileUtils.imageCount = "12 ";
        FileUtils.otherCount = "3 ";
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The launch runs with MyApplication as the application object, which this assertion pins
        // down.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("12 ", ((TextView) home.findViewById(R.id.tvImageCount)).getText().toString());
        assertEquals("3 ", ((TextView) home.findViewById(R.id.tvOtherCount)).getText().toString());
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnSettings).performClick();
        // getNextStartedActivity gives the intent the click started without running that screen.
        assertEquals(SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
