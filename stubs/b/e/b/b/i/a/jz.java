// Stand-in for the ads SDK's mediation adapter creator; it creates nothing.
package b.e.b.b.i.a;

public class jz {
}
