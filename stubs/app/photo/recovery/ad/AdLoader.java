// Stand-in for the ad network's loader: ads are not rebuilt here, so no ad is loaded or shown.
package app.photo.recovery.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdLoader {
    public AdLoader(Activity activity) {
    }

    /** Leaves the banner container empty. */
    public void loadAd(Activity activity, ViewGroup adsView) {
    }

    /** Shows no full-screen ad and goes straight on to the callback. */
    public void showAd(Activity activity, AdCallback callback) {
        callback.onComplete();
    }

    public interface AdCallback {
        void onComplete();
    }
}
