// Stand-in for the ads SDK's flag loader: the flags keep their defaults.
package b.e.b.b.i.a;

import android.content.Context;

public class io {
    public static final ao N8 = new ao(Boolean.FALSE);

    public static void a(Context context) {
    }
}
