// Stand-in for the ads SDK's background-thread initialization task.
package b.e.b.b.a.b0.a;

import android.content.Context;

public class w2 implements Runnable {
    public final z2 manager;
    public final Context context;

    public w2(z2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
