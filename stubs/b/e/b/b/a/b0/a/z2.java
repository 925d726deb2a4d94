// Stand-in for the ads SDK's settings manager: the SDK is not rebuilt here. It keeps the state
// MyApplication reads (locks, started flags, queued listeners) and, once initialized, tells the
// queued listeners; it loads nothing.
package b.e.b.b.a.b0.a;

import android.content.Context;
import android.os.RemoteException;

import b.e.b.b.a.a0.b_2;
import b.e.b.b.a.a0.c_2;
import b.e.b.b.i.a.jz;

import java.util.ArrayList;

public class z2 {
    private static final z2 instance = new z2();

    public final Object b_4 = new Object();
    public final Object f = new Object();
    public final ArrayList<c_2> c = new ArrayList<>();
    public final Service g = new Service();
    public final Object h = new Object();
    public boolean d;
    public boolean e;

    public static z2 c() {
        return instance;
    }

    public void a(Context context) {
    }

    /** Tells the queued listeners that initialization is done. */
    public void b() {
        for (c_2 listener : c) {
            listener.a(new b_2());
        }
        c.clear();
    }

    public void e(Context context) {
        synchronized (b_4) {
            e = true;
            b();
        }
    }

    /** The SDK's remote side; it receives nothing here. */
    public static class Service {
        public void d1(y2 callback) throws RemoteException {
        }

        public void r1(jz adapterCreator) throws RemoteException {
        }
    }
}
