// Stand-in for the app-open ad manager: ads are not rebuilt here, so no app-open ad shows.
package com.talnerio.photorecoveryapp.ads;

import android.app.Application;

public class AppOpenManager {
    public AppOpenManager(Application application, String adUnitId) {
    }
}
