// Stand-in for the ads SDK's second-thread initialization task: the same work as w2.
package b.e.b.b.a.b0.a;

import android.content.Context;

public class x2 extends w2 {
    public x2(z2 manager, Context context) {
        super(manager, context);
    }
}
