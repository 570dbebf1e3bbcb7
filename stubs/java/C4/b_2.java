// Stand-in: Play services ConnectionResult, for running under Robolectric.
package C4;

public class b_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }
}
