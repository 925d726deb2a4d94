// Stand-in for the ads SDK's flag registry: each flag reads as its default value.
package b.e.b.b.a.b0.a;

import b.e.b.b.i.a.ao;

public class x {
    public static final x a = new x();
    public final Flags d = new Flags();

    public static class Flags {
        public Object a(ao flag) {
            return flag.e();
        }
    }
}
