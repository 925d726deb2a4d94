// Stand-in for the ads SDK's initialization status, handed to c_2 listeners.
package b.e.b.b.a.a0;

public class b_2 {
}
