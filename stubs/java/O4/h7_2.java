// Stand-in: Google Mobile Ads SDK flag (O4.h7_2), for running under Robolectric.
package O4;

public class h7_2 {
    public final Object value;

    public h7_2(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
