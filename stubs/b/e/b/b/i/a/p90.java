// Stand-in for the ads SDK's executors: plain single background threads.
package b.e.b.b.i.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class p90 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
