// Stand-in for the push-notification service's entry point: the service is not rebuilt here, so
// these calls register nothing and send or receive nothing.
package b.a;

import android.content.Context;

public class u3 {
    public static int g_3;
    public static int f;

    public static void B(Context context) {
    }

    public static void T(String id) {
    }

    public static void J(boolean enabled, Object handler) {
    }
}
