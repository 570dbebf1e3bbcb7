// Stand-in: Google Mobile Ads SDK flag, for running under Robolectric.
package mobileads;

public class SdkFlag {
    public final Object value;

    public SdkFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
