// Stand-in: androidx.sqlite SimpleSQLiteQuery, for running under Robolectric.
package N1;

public class a_2 {
    public final String a;

    public a_2(String a, int unused) {
        this.a = a;
    }
}
