// Stand-in for an ads SDK feature flag: it holds its default value.
package b.e.b.b.i.a;

public class ao {
    public final Object value;

    public ao(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
