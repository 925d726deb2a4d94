// Stand-in for the ads SDK's logger: writes to the Android log.
package b.e.b.b.i.a;

import android.util.Log;

public class aa0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
