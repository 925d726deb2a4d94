// Stand-in for the ads SDK's threading flags: both off, so initialization runs on the calling thread.
package b.e.b.b.i.a;

public class up {
    public static final ao a = new ao(Boolean.FALSE);
    public static final ao b_4 = new ao(Boolean.FALSE);
}
