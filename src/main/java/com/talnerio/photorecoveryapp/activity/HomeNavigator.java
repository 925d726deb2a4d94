/*
 * goHome needs context to be set first; it stays null until MainActivity's onCreate has run.
 */
package com.talnerio.photorecoveryapp.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Returns to the home screen from anywhere, closing the screens above it. MainActivity records
 * the application context here when it opens.
 */
public final class HomeNavigator {
    public static Context context;

    public static void goHome() {
        // NEW_TASK lets the application context start an activity, and CLEAR_TOP closes the
        // screens stacked above an existing MainActivity.
        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
