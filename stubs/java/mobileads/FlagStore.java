// Stand-in: Google Mobile Ads SDK client flag store, for running under Robolectric.
package mobileads;

public class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Values values = new Values();

    public static final class Values {
        /** The flag's value. */
        public Object get(SdkFlag flag) {
            return flag.get();
        }
    }
}
