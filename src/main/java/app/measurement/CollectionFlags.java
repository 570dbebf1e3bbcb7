/*
 * Defines one boolean flag, defaulting to true, whose value is read through a flag factory bound
 * to a content URI when the class loads.
 */
package app.measurement;

import android.net.Uri;
import app.flags.FlagFactory;

public final class CollectionFlags implements ClientFlags {

    public static final BooleanFlag logEventAndBundleV2;

    static {
        Uri PARENT_URI = FlagsFactory.getContentUri("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(PARENT_URI, "", "", true, true);

        logEventAndBundleV2 = factory.defineBooleanFlag("measurement.collection.log_event_and_bundle_v2", true);
    }
}
