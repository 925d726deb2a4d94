// Stand-in for the ads SDK's initialization-complete listener.
package b.e.b.b.a.a0;

public interface c_2 {
    void a(b_2 status);
}
