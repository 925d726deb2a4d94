// Stand-in for the ads SDK's initialization callback, bound to its settings manager.
package b.e.b.b.a.b0.a;

public class y2 {
    public final z2 manager;

    public y2(z2 manager) {
        this.manager = manager;
    }
}
